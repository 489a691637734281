package app.dialog;

import android.widget.Toast;

import c.h.c.h.a_2;
import c.h.c.h.b_2;

public class ToastResultListener implements c.h.c.h.r {
    public final DialogHelper helper;
    public final DialogHelper.ResultCallback callback;

    public ToastResultListener(DialogHelper helper, DialogHelper.ResultCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void a(b_2 databaseError) {
        Toast.makeText(helper.context, databaseError.b, Toast.LENGTH_SHORT).show();
        helper.loadingDialog.a();
    }

    @Override
    public void b(a_2 dataSnapshot) {
        callback.onResult(dataSnapshot);
        helper.loadingDialog.a();
    }
}
