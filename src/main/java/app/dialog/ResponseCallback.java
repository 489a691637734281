/*
 * Contract for a request outcome: a Volley error, or a JSON response whose handling may throw
 * JSONException.
 */
package app.dialog;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback {
    void onError(VolleyError error);

    void onResponse(JSONObject response) throws JSONException;
}
