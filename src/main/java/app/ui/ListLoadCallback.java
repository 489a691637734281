/*
 * Listens to a Firebase Realtime Database location and rebuilds the activity's banner URL list
 * from it, one string per child in snapshot order, then redraws through the banner adapter.
 */
package app.ui;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.koperasi.pemu.MainActivity;

public class ListLoadCallback implements ValueEventListener {
    public final MainActivity activity;

    public ListLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Clearing first makes each update replace the list rather than append to it.
        activity.bannerUrls.clear();

        for (DataSnapshot value : snapshot.getChildren()) {
            activity.bannerUrls.add(value.getValue(String.class));
        }

        activity.bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Errors are ignored.
    }
}
