/*
 * Handles the response to a guest message posted from showMessageDialog: it closes the loading
 * dialog, passes a successful response to the MessageCallback with the stored key, and otherwise
 * shows the server or network message in a non-cancellable dialog with an OKE button.
 */
package app.dialog;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.textview.MaterialTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHandler implements ResponseCallback {
    public final DialogHelper helper;
    public final DialogHelper.MessageCallback callback;
    public final String key;
    public final MaterialTextView messageView;
    public final MaterialAlertDialogBuilder dialog;
    public final View view;

    public MessageHandler(DialogHelper helper, DialogHelper.MessageCallback callback, String key, MaterialTextView messageView, MaterialAlertDialogBuilder dialog, View view) {
        this.helper = helper;
        this.callback = callback;
        this.key = key;
        this.messageView = messageView;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        helper.loadingDialog.dismiss();

        // getBoolean throws JSONException when "success" is missing or not a boolean; the loading
        // dialog is already dismissed by then.
        if (response.getBoolean("success")) {
            callback.onMessage(key, response);
        } else {
            final String responseMsg = response.getString("message");
            messageView.setText(responseMsg);
            dialog.setCancelable(false);
            dialog.setView(view);
            dialog.setNegativeButton("OKE", null);
            dialog.show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Here the error dialog is shown before the loading dialog is dismissed, the reverse of
        // onResponse.
        final String responseMsg = error.getMessage();
        messageView.setText(responseMsg);
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.setNegativeButton("OKE", null);
        dialog.show();
        helper.loadingDialog.dismiss();
    }
}
