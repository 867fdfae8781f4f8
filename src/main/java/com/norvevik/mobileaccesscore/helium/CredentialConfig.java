/*
 * Converts the app configuration flags between JSON and fields. fromJson requires
 * isDeveloperToolsEnabled, isReaderDetailEnabled and logLevel, and gives the other three defaults
 * when they are missing. toJson writes all six keys back, so its output parses again to the same
 * values whenever logLevel is set.
 */
package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathLogging;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialConfig {
    public boolean isDeveloperToolsEnabled;
    public boolean isReaderDetailEnabled;
    public boolean isBadgeViewEnabled;
    public boolean isRatingPromptEnabled;
    public String logLevel;
    public int androidMaxReadersConnected;

    public static CredentialConfig fromJson(String credentialConfigJsonString) throws JSONException {
        JSONObject credentialConfigJson = new JSONObject(credentialConfigJsonString);
        boolean isDeveloperToolsEnabled = credentialConfigJson.getBoolean("isDeveloperToolsEnabled");
        boolean isReaderDetailEnabled = credentialConfigJson.getBoolean("isReaderDetailEnabled");
        // optBoolean yields false when the key is missing.
        boolean isBadgeViewEnabled = credentialConfigJson.optBoolean("isBadgeViewEnabled");
        // This flag defaults to true. A missing key short-circuits the ||, while a present key is
        // read with getBoolean. So {"isRatingPromptEnabled":false} gives false, and {} gives true.
        boolean isRatingPromptEnabled = (!credentialConfigJson.has("isRatingPromptEnabled")) || credentialConfigJson.getBoolean("isRatingPromptEnabled");
        String logLevel = credentialConfigJson.getString("logLevel");
        // A missing value gives 10, and so does a value that cannot be read as a number.
        int androidMaxReadersConnected = credentialConfigJson.optInt("androidMaxReadersConnected", 10);
        CredentialConfig credentialConfig = new CredentialConfig();
        credentialConfig.isDeveloperToolsEnabled = isDeveloperToolsEnabled;
        credentialConfig.isReaderDetailEnabled = isReaderDetailEnabled;
        credentialConfig.isBadgeViewEnabled = isBadgeViewEnabled;
        credentialConfig.isRatingPromptEnabled = isRatingPromptEnabled;
        credentialConfig.logLevel = logLevel;
        credentialConfig.androidMaxReadersConnected = androidMaxReadersConnected;
        return credentialConfig;
    }

    public static JSONObject toJson(CredentialConfig credentialConfig) {
        try {
            JSONObject credentialConfigJson = new JSONObject();
            credentialConfigJson.put("isDeveloperToolsEnabled", credentialConfig.isDeveloperToolsEnabled);
            credentialConfigJson.put("isReaderDetailEnabled", credentialConfig.isReaderDetailEnabled);
            credentialConfigJson.put("isBadgeViewEnabled", credentialConfig.isBadgeViewEnabled);
            credentialConfigJson.put("isRatingPromptEnabled", credentialConfig.isRatingPromptEnabled);
            credentialConfigJson.put("logLevel", credentialConfig.logLevel);
            credentialConfigJson.put("androidMaxReadersConnected", credentialConfig.androidMaxReadersConnected);
            return credentialConfigJson;
        } catch (Exception error) {
            OpenpathLogging.e("cannot convert credentialConfig object", error);
        }
        return null;
    }
}
