/*
 * Passes each snapshot from a Firebase value read to a ResultCallback; fetchLink uses it for the
 * endpoint lookup.
 */
package app.dialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class SuccessForwarder implements ValueEventListener {
    public final DialogHelper.ResultCallback callback;

    public SuccessForwarder(DialogHelper helper, DialogHelper.ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Cancellation does nothing, leaving the waiting callback uncalled.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        callback.onResult(dataSnapshot);
    }
}
