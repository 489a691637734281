package app.dialog;

import android.view.View;

import c.h.a.b.z.b_2;

import com.google.android.material.textview.MaterialTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeMessageHandler implements ResponseCallback {
    public final DialogHelper helper;
    public final DialogHelper.MessageCallback callback;
    public final String key;
    public final MaterialTextView messageView;
    public final b_2 dialog;
    public final View view;

    public NoticeMessageHandler(DialogHelper helper, DialogHelper.MessageCallback callback, String key, MaterialTextView messageView, b_2 dialog, View view) {
        this.helper = helper;
        this.callback = callback;
        this.key = key;
        this.messageView = messageView;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        helper.loadingDialog.a();

        if (response.getBoolean("success")) {
            callback.onMessage(key, response);
        } else {
            final String responseMsg = response.getString("message");
            messageView.setText(responseMsg);
            dialog.a.m = false;
            dialog.c(view);
            dialog.a.k = "OKE";
            dialog.a.l = null;
            dialog.b();
        }
    }

    @Override
    public void onError(c.b.b.u error) {
        final String responseMsg = error.getMessage();
        messageView.setText(responseMsg);
        dialog.a.m = false;
        dialog.c(view);
        dialog.a.k = "OKE";
        dialog.a.l = null;
        dialog.b();
        helper.loadingDialog.a();
    }
}
