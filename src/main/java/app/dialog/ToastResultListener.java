/*
 * Completes a fetchThen read: it hands the snapshot to the callback or toasts the database error,
 * and dismisses the helper's loading dialog in both cases.
 */
package app.dialog;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ToastResultListener implements ValueEventListener {
    public final DialogHelper helper;
    public final DialogHelper.ResultCallback callback;

    public ToastResultListener(DialogHelper helper, DialogHelper.ResultCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(helper.context, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
        helper.loadingDialog.dismiss();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The callback runs while the loading dialog is still showing; dismissal follows it.
        callback.onResult(dataSnapshot);
        helper.loadingDialog.dismiss();
    }
}
