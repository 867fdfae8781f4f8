/*
 * Holds the six values of a mobile NFC credential: an app id, the number and value of the app's
 * read key, and a file's number, offset and data. fromJS builds one from a JSON string.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileNfcCredential {
    public String appId;
    public int appReadKeyNumber;
    public String appReadKey;
    public int fileNumber;
    public int fileOffset;
    public String fileData;

    public MobileNfcCredential(String appId, int appReadKeyNumber, String appReadKey, int fileNumber, int fileOffset,
            String fileData) {
        this.appId = appId;
        this.appReadKeyNumber = appReadKeyNumber;
        this.appReadKey = appReadKey;
        this.fileNumber = fileNumber;
        this.fileOffset = fileOffset;
        this.fileData = fileData;
    }

    /**
     * Every field is required, so a missing or mistyped one throws JSONException instead of taking
     * a default.
     */
    public static MobileNfcCredential fromJS(String mobileJsonString) throws JSONException {
        JSONObject mobileJson = new JSONObject(mobileJsonString);
        return new MobileNfcCredential(mobileJson.getString("appId"), mobileJson.getInt("appReadKeyNumber"),
                mobileJson.getString("appReadKey"), mobileJson.getInt("fileNumber"), mobileJson.getInt("fileOffset"),
                mobileJson.getString("fileData"));
    }
}
