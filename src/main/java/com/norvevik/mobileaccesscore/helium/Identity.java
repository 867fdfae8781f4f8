/*
 * Converts a person's identity between JSON and fields, in both directions. fromJson requires id,
 * opal and email, while the four name parts may be absent or JSON null and then become Java null.
 * toJson writes the fields back. org.json drops a key whose value is null, and fromJson reads that
 * absence back as null through isNull.
 */
package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathLogging;

import org.json.JSONException;
import org.json.JSONObject;

public class Identity {
    public int id;
    public String opal;
    public String firstName;
    public String middleName;
    public String lastName;
    public String fullName;
    public String email;

    public static Identity fromJson(String identityJsonString) throws JSONException {
        JSONObject identityJson = new JSONObject(identityJsonString);
        int id = identityJson.getInt("id");
        String opal = identityJson.getString("opal");
        // isNull is true both for a missing key and for an explicit JSON null. Either case yields
        // null here, not a thrown JSONException.
        String firstName = identityJson.isNull("firstName") ? null: identityJson.getString("firstName");
        String middleName = identityJson.isNull("middleName") ? null: identityJson.getString("middleName");
        String lastName = identityJson.isNull("lastName") ? null : identityJson.getString("lastName");
        String fullName = identityJson.isNull("fullName") ? null: identityJson.getString("fullName");
        String email = identityJson.getString("email");
        Identity identity = new Identity();
        identity.id = id;
        identity.opal = opal;
        identity.firstName = firstName;
        identity.middleName = middleName;
        identity.lastName = lastName;
        identity.fullName = fullName;
        identity.email = email;
        return identity;
    }

    public JSONObject toJson() {
        JSONObject identityJson = new JSONObject();
        try {
            identityJson.put("id", id);
            identityJson.put("opal", opal);
            identityJson.put("firstName", firstName);
            identityJson.put("middleName", middleName);
            identityJson.put("lastName", lastName);
            identityJson.put("fullName", fullName);
            identityJson.put("email", email);
        } catch (Exception error) {
            OpenpathLogging.e("Identity toJSON error", error);
        }
        return identityJson;
    }
}
