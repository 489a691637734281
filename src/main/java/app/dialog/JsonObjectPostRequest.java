/*
 * Builds a JSON request from a parameter map and puts it on the shared Volley queue as a side
 * effect of construction. The reply goes to the listener's onResponse and any Volley error goes to
 * onError, so a caller only creates the object and waits for the callback.
 */
package app.dialog;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectPostRequest {

    public Context context;
    public int requestMethod;
    public HashMap<String, Object> params;
    public String url;
    public ResponseCallback listener;

    public JsonObjectPostRequest (Context context, int requestMethod, HashMap<String, Object> params, String url, ResponseCallback listener) {
        this.context = context;
        this.requestMethod = requestMethod;
        this.params = params;
        this.url = url;
        this.listener = listener;

        // json object that going to post to server
        JSONObject jsonObject = new JSONObject(this.params);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(requestMethod, url, jsonObject,
                response -> {
                    // A JSONException thrown by the listener is printed and swallowed here, so it
                    // never reaches Volley's delivery code.
                    try {
                        this.listener.onResponse(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    this.listener.onError(error);
                });

        // Sets a zero initial timeout and at most one retry, with a backoff multiplier of 1.0 so
        // any retry keeps the same timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(this.context).addToRequestQueue(jsonObjectRequest);
    }
}
