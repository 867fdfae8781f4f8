/*
 * Parses a JSON array of credential actions into a CredentialAction array of the same length. Each
 * element must hold an id and the strings reason, expiresAt and requestedAt. It must also hold a
 * credentialActionType object with id, name and command, and a requestedByIdentity object with id,
 * fullName and email. The two nested objects are built inline into CredentialActionType and
 * CredentialIdentity holders, with no separate parser.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CredentialAction {
    public int id;
    public CredentialActionType credentialActionType;
    public CredentialIdentity requestedByIdentity;
    public String reason;
    public String expiresAt;
    public String requestedAt;

    /**
     * A missing key in any element throws JSONException, and no partial array is returned. An
     * empty array "[]" gives a zero-length array.
     */
    public static CredentialAction[] fromJsonArray(String credentialActionJsonString) throws JSONException {
        JSONArray credentialActionJson = new JSONArray(credentialActionJsonString);
        CredentialAction[] array = new CredentialAction[credentialActionJson.length()];
        for (int i = 0; i < credentialActionJson.length(); i++) {
            JSONObject actionJsonObject = credentialActionJson.getJSONObject(i);
            int id = actionJsonObject.getInt("id");

            // credentialActionType
            JSONObject credentialActionTypeJson = actionJsonObject.getJSONObject("credentialActionType");
            int credentialActionTypeId = credentialActionTypeJson.getInt("id");
            String credentialActionTypeName = credentialActionTypeJson.getString("name");
            String credentialActionTypeCommand = credentialActionTypeJson.getString("command");
            CredentialActionType credentialActionType = new CredentialActionType();
            credentialActionType.id = credentialActionTypeId;
            credentialActionType.name = credentialActionTypeName;
            credentialActionType.command = credentialActionTypeCommand;

            // requestedByIdentity
            JSONObject requestedByIdentityJson = actionJsonObject.getJSONObject("requestedByIdentity");
            int requestedByIdentityId = requestedByIdentityJson.getInt("id");
            String requestedByIdentityFullName = requestedByIdentityJson.getString("fullName");
            String requestedByIdentityEmail = requestedByIdentityJson.getString("email");
            CredentialIdentity requestedByIdentity = new CredentialIdentity();
            requestedByIdentity.id = requestedByIdentityId;
            requestedByIdentity.fullName = requestedByIdentityFullName;
            requestedByIdentity.email = requestedByIdentityEmail;

            String reason = actionJsonObject.getString("reason");
            // The timestamps stay as the raw strings from the JSON, because no date parsing
            // happens here.
            String expiresAt = actionJsonObject.getString("expiresAt");
            String requestedAt = actionJsonObject.getString("requestedAt");

            CredentialAction credentialAction = new CredentialAction();
            credentialAction.id = id;
            credentialAction.credentialActionType = credentialActionType;
            credentialAction.requestedByIdentity = requestedByIdentity;
            credentialAction.reason = reason;
            credentialAction.expiresAt = expiresAt;
            credentialAction.requestedAt = requestedAt;
            // Slot i holds element i, so the output keeps the input order.
            array[i] = credentialAction;
        }
        return array;
    }
}
