/*
 * Converts the optional nested telmetiaMobile object between JSON and fields, without throwing in
 * either direction. fromJson returns null for null or empty text and for text that fails to parse,
 * logging only the parse failure. Every key inside is optional. toJson returns null for a null
 * argument or on error, and otherwise returns the three keys.
 */
package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathLogging;

import org.json.JSONObject;

public class TelmetiaMobile {
    public int cardNumber;
    public String credentialIdExt;
    public String userIdExt;

    public static TelmetiaMobile fromJson(String telmetiaMobileString) {
        try {
            // Null or empty input skips parsing and falls through to the final return null.
            if (telmetiaMobileString != null && !telmetiaMobileString.isEmpty()) {
                JSONObject telmetiaMobileDict = new JSONObject(telmetiaMobileString);
                // optString and optInt fall back to "" and 0 when a key is missing. So "{}" gives
                // an object with empty strings and a cardNumber of 0.
                String credentialIdExt = telmetiaMobileDict.optString("credentialIdExt");
                String userIdExt = telmetiaMobileDict.optString("userIdExt");
                int cardNumber = telmetiaMobileDict.optInt("cardNumber");
                TelmetiaMobile telmetiaMobile = new TelmetiaMobile();
                telmetiaMobile.credentialIdExt = credentialIdExt;
                telmetiaMobile.userIdExt = userIdExt;
                telmetiaMobile.cardNumber = cardNumber;
                return telmetiaMobile;
            }
        } catch (Exception error) {
            OpenpathLogging.e("cannot parse telmetiaMobile object", error);
        }
        return null;
    }

    public static JSONObject toJson(TelmetiaMobile telmetiaMobile) {
        if (telmetiaMobile == null) {
            return null;
        }
        try {
            JSONObject telmetiaMobileJson = new JSONObject();
            telmetiaMobileJson.put("credentialIdExt", telmetiaMobile.credentialIdExt);
            telmetiaMobileJson.put("userIdExt", telmetiaMobile.userIdExt);
            telmetiaMobileJson.put("cardNumber", telmetiaMobile.cardNumber);
            return telmetiaMobileJson;
        } catch (Exception error) {
            OpenpathLogging.e("cannot convert telmetiaMobile object", error);
        }
        return null;
    }
}
