package app.dialog;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback {
    void onError(c.b.b.u error);

    void onResponse(JSONObject response) throws JSONException;
}
