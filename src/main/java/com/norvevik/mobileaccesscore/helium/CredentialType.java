/*
 * Reads a credential type from JSON text and keeps only its modelName. Any other keys are ignored,
 * and a missing modelName makes getString throw JSONException.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialType {
    public String modelName;

    public static CredentialType fromJson(String credentialTypeJsonString) throws JSONException {
        JSONObject credentialTypeJson = new JSONObject(credentialTypeJsonString);
        String modelName = credentialTypeJson.getString("modelName");
        CredentialType credentialType = new CredentialType();
        credentialType.modelName = modelName;
        return credentialType;
    }
}
