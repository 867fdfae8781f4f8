package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class Mobile {
    public int id;
    public String name;
    public String provisionedAt;
    public TelmetiaMobile telmetiaMobile;

    public static Mobile fromJson(String mobileJsonString) throws JSONException {
        JSONObject mobileJson = new JSONObject(mobileJsonString);
        int id = mobileJson.getInt("id");
        String name = mobileJson.getString("name");
        String provisionedAt = mobileJson.getString("provisionedAt");
        // optString gives the nested object's JSON text, or "" when the key is absent.
        // TelmetiaMobile.fromJson turns "" or bad JSON into null, so this field never makes
        // parsing fail.
        TelmetiaMobile telmetiaMobile = TelmetiaMobile.fromJson(mobileJson.optString("telmetiaMobile"));
        Mobile mobile = new Mobile();
        mobile.id = id;
        mobile.name = name;
        mobile.provisionedAt = provisionedAt;
        mobile.telmetiaMobile = telmetiaMobile;
        return mobile;
    }
}
