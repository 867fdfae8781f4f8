package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

/** An HTTP answer whose body is a JSON object. */
public final class ApiResponse extends ApiResponse2 {

    public ApiResponse(int statusCode, String body) {
        super(statusCode, body);
    }

    /** The body parsed as a JSON object; throws when it is not one. */
    public JSONObject getJson() throws JSONException {
        return new JSONObject(body);
    }

    /** The body parsed as a JSON object, or an empty object when it is not one. */
    public JSONObject getJsonBody() {
        try {
            return getJson();
        } catch (JSONException e) {
            OpenpathLogging.e("response body is not a json object", e);
            return new JSONObject();
        }
    }
}
