package app.dialog;

import android.view.View;

import c.h.a.b.z.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDialogHandler implements ResponseCallback {
    public final DialogHelper helper;
    public final DialogHelper.MessageCallback callback;
    public final String key;
    public final b_2 dialog;
    public final View view;

    public ResponseDialogHandler(DialogHelper helper, DialogHelper.MessageCallback callback, String key, b_2 dialog, View view) {
        this.helper = helper;
        this.callback = callback;
        this.key = key;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        helper.loadingDialog.a();

        if (response.getBoolean("success")) {
            callback.onMessage(key, response);
        } else {
            dialog.a.m = false;
            dialog.c(view);
            dialog.a.h = response.getString("message");
            dialog.a.k = "OKE";
            dialog.a.l = null;
            dialog.b();
        }
    }

    @Override
    public void onError(c.b.b.u error) {
        dialog.a.m = false;
        dialog.c(view);
        dialog.a.h = error.getMessage();
        dialog.a.k = "OKE";
        dialog.a.l = null;
        dialog.b();

        helper.loadingDialog.a();
    }
}
