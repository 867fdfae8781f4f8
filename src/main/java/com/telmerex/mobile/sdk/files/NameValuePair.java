package com.telmerex.mobile.sdk.files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A name and a value that serialize to a JSON object.
 */
public class NameValuePair {
    /**
     * Fields are final and public, so an instance cannot change after construction.
     */
    public final String name;
    public final String value;

    /**
     * Creates an instance with the provided name and value.
     *
     * @param name The name.
     * @param value The value.
     */
    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Converts the instance into a {@link JSONObject}.
     *
     * @return An instance of {@link JSONObject} representing a serialization of this type.
     * @throws JSONException when serialization fails.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject nameValueJson = new JSONObject();
        // A null value is dropped by put, so the JSON then holds only name.
        nameValueJson.put("name", name);
        nameValueJson.put("value", value);
        return nameValueJson;
    }
}
