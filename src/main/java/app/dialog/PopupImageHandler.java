/*
 * Decides whether to show a popup image whose URL arrives from a Firebase read, showing it at most
 * once per day and per URL, and displays it in a transparent dialog after the image has loaded.
 * The decision is kept in the helper's popup preferences under "hariini", the day as dd-MM-yyyy,
 * and "link".
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.koperasi.pemu.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Objects;

public class PopupImageHandler implements ValueEventListener {
    public final DialogHelper helper;

    public PopupImageHandler(DialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {}

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        final String imageUrl = dataSnapshot.getValue(String.class);
        final String today = helper.formatToday("indo");
        final View dialogView = View.inflate(helper.context, R.layout.popupwindow, null);
        final ImageView foto = dialogView.findViewById(R.id.foto);

        boolean tampil;

        // show the popup only once per day and per image link
        if (!Objects.requireNonNull(helper.popupPrefs.getString("hariini", "")).equals("") || !Objects.requireNonNull(helper.popupPrefs.getString("link", "")).equals("")) {
            // With a stored day or link, the popup shows again only if the day changed or the URL
            // differs: a new URL on the same day shows it, the same URL on the same day does not;
            // both values are then stored.
            if (!Objects.requireNonNull(helper.popupPrefs.getString("hariini", "")).equals(today) || !Objects.requireNonNull(helper.popupPrefs.getString("link", "")).equals(imageUrl)) {
                helper.popupEditor.putString("hariini", today);
                helper.popupEditor.putString("link", imageUrl);
                // commit writes synchronously, so the record is saved before the image starts
                // loading.
                helper.popupEditor.commit();
                tampil = true;
            } else {
                tampil = false;
            }
        } else {
            // Nothing stored yet, as on a first run: show the popup and record today and the URL.
            tampil = true;
            helper.popupEditor.putString("link", imageUrl);
            helper.popupEditor.putString("hariini", today);
            helper.popupEditor.commit();
        }

        if (tampil) {
            RequestCreator request = Picasso.with(helper.context).load(imageUrl);
            request.placeholder(R.drawable.noimage);
            request.error(R.drawable.noimage);
            // The dialog is built only in onSuccess, so when loading fails the error drawable is
            // set but no popup appears.
            request.into(foto, new Callback.EmptyCallback() {
                @Override
                public void onSuccess() {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(helper.context);
                    dialogBuilder.setView(dialogView);
                    dialogBuilder.setBackground(new ColorDrawable(Color.TRANSPARENT));
                    dialogBuilder.show();
                }
            });
        }
    }
}
