/*
 * Handles the card request response from sendCard: it dismisses the loading dialog, passes a
 * successful response with the endpoint key to the MessageCallback, and otherwise shows a
 * non-cancellable dialog with an OKE button.
 */
package app.dialog;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDialogHandler implements ResponseCallback {
    public final DialogHelper helper;
    public final DialogHelper.MessageCallback callback;
    public final String key;
    public final MaterialAlertDialogBuilder dialog;
    public final View view;

    public ResponseDialogHandler(DialogHelper helper, DialogHelper.MessageCallback callback, String key, MaterialAlertDialogBuilder dialog, View view) {
        this.helper = helper;
        this.callback = callback;
        this.key = key;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        helper.loadingDialog.dismiss();

        if (response.getBoolean("success")) {
            callback.onMessage(key, response);
        } else {
            dialog.setCancelable(false);
            dialog.setView(view);
            // The server text goes into the builder's own message area, shown with the dialogpesan
            // view, since this handler holds no text view.
            dialog.setMessage(response.getString("message"));
            dialog.setNegativeButton("OKE", null);
            dialog.show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        dialog.setCancelable(false);
        dialog.setView(view);
        // Network failures use the same layout with the Volley message; the loading dialog is
        // dismissed only after the dialog is shown.
        dialog.setMessage(error.getMessage());
        dialog.setNegativeButton("OKE", null);
        dialog.show();

        helper.loadingDialog.dismiss();
    }
}
