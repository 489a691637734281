/*
 * Adapts a Firebase value read to DialogHelper.ResultCallback, passing each delivered snapshot
 * straight to the stored callback.
 */
package app.dialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class CompletionForwarder implements ValueEventListener {
    public final DialogHelper.ResultCallback callback;

    public CompletionForwarder(DialogHelper helper, DialogHelper.ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Cancellation is ignored, so on a failed read the callback never runs.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        callback.onResult(dataSnapshot);
    }
}
