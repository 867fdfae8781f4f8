/*
 * Builds a Credential from JSON text, handing the nested credentialType and mobile objects to
 * their own fromJson methods by turning each sub-object back into a string. The keys id, opal,
 * credentialType and mobile are required, and a missing one throws JSONException. The keys
 * startDate and endDate are optional: optString passes "" for a missing one to
 * OpenpathDateUtil.parseStringToUTCDate.
 */
package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathDateUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Credential extends OpenpathDateUtil {
    public int id;
    public String opal;
    public CredentialType credentialType;
    public Mobile mobile;
    public Date startDate;
    public Date endDate;

    public static Credential fromJson(String credentialJsonString) throws JSONException {
        JSONObject credentialJson = new JSONObject(credentialJsonString);
        int id = credentialJson.getInt("id");
        String opal = credentialJson.getString("opal");
        CredentialType credentialType = CredentialType.fromJson(credentialJson.getJSONObject("credentialType").toString());
        Mobile mobile = Mobile.fromJson(credentialJson.getJSONObject("mobile").toString());
        Date startDate = OpenpathDateUtil.parseStringToUTCDate(credentialJson.optString("startDate"));
        Date endDate = OpenpathDateUtil.parseStringToUTCDate(credentialJson.optString("endDate"));
        Credential credential = new Credential();
        credential.id = id;
        credential.opal = opal;
        credential.credentialType = credentialType;
        credential.mobile = mobile;
        credential.startDate = startDate;
        credential.endDate = endDate;
        return credential;
    }
}
