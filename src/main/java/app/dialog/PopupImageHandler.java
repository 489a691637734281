package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import c.h.a.b.z.b_2;
import c.h.c.h.a_2;
import c.k.a.e_2;

import com.koperasi.pemu.R;

import java.util.Objects;

public class PopupImageHandler implements c.h.c.h.r {
    public final DialogHelper helper;

    public PopupImageHandler(DialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a(c.h.c.h.b_2 databaseError) {}

    @Override
    public void b(a_2 dataSnapshot) {
        final String imageUrl = c.h.c.h.v.z0.o.a_2.b(dataSnapshot.a.c_4.getValue(), String.class);
        final String today = helper.formatToday("indo");
        final View dialogView = View.inflate(helper.context, R.layout.popupwindow, null);
        final ImageView foto = dialogView.findViewById(R.id.foto);

        boolean tampil;

        // show the popup only once per day and per image link
        if (!Objects.requireNonNull(helper.popupPrefs.getString("hariini", "")).equals("") || !Objects.requireNonNull(helper.popupPrefs.getString("link", "")).equals("")) {
            if (!Objects.requireNonNull(helper.popupPrefs.getString("hariini", "")).equals(today) || !Objects.requireNonNull(helper.popupPrefs.getString("link", "")).equals(imageUrl)) {
                helper.popupEditor.putString("hariini", today);
                helper.popupEditor.putString("link", imageUrl);
                helper.popupEditor.commit();
                tampil = true;
            } else {
                tampil = false;
            }
        } else {
            tampil = true;
            helper.popupEditor.putString("link", imageUrl);
            helper.popupEditor.putString("hariini", today);
            helper.popupEditor.commit();
        }

        if (tampil) {
            c.k.a.x request = c.k.a.t.f((helper.context)).d(imageUrl);
            request.d(R.drawable.noimage);
            request.a(R.drawable.noimage);
            request.c(foto, new e_2() {
                @Override
                public void a() {
                    b_2 dialogBuilder = new b_2(helper.context);
                    dialogBuilder.c(dialogView);
                    dialogBuilder.c_4 = new ColorDrawable(Color.TRANSPARENT);
                    dialogBuilder.b();
                }
            });
        }
    }
}
