/*
 * Turns a user sync reply into the user record plus four optional parts: app version data,
 * credential actions, credential config and credential. Only user is required; each other part
 * stays null when its key is absent or JSON null. Nested values are written back to strings and
 * parsed by the matching fromJson. The version object is the exception: it is read here field by
 * field into an OpenpathAppVersion.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.Credential;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.CredentialConfig;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathSyncUserResponse extends OpenpathResponse {
  public User user;
  public OpenpathAppVersion appVersion;
  public CredentialAction[] credentialActions;
  public CredentialConfig credentialConfig;
  public Credential credential;

  public OpenpathSyncUserResponse(OpenpathError error) {
    super(error);
  }

  /**
   * Throws JSONException when data is not a JSON object.
   */
  public static OpenpathSyncUserResponse parseResponse(String data) throws JSONException {
    JSONObject json = new JSONObject(data);

    // A missing or non-object user throws JSONException and fails the whole parse.
    User user = User.fromJson(json.getJSONObject("user").toString());

    OpenpathAppVersion appVersion = null;
    // isNull is true both for an absent key and for JSON null, so either case leaves appVersion
    // null.
    if (json.has("titaniumVersion") && !json.isNull("titaniumVersion")) {
      JSONObject titaniumVersion = new JSONObject(json.getJSONObject("titaniumVersion").toString());
      // Once titaniumVersion is present, all nine fields are required. Any missing or mistyped one
      // throws JSONException, and no response is returned.
      int id = titaniumVersion.getInt("id");
      int latestBuild = titaniumVersion.getInt("latestBuild");
      String latestVersion = titaniumVersion.getString("latestVersion");
      int deprecatedBuild = titaniumVersion.getInt("deprecatedBuild");
      String deprecatedVersion = titaniumVersion.getString("deprecatedVersion");
      String os = titaniumVersion.getString("os");
      boolean isUpdateRequired = titaniumVersion.getBoolean("isUpdateRequired");
      String latestSdkVersion = titaniumVersion.getString("latestSdkVersion");
      String deprecatedSdkVersion = titaniumVersion.getString("deprecatedSdkVersion");

      appVersion = new OpenpathAppVersion();
      appVersion.id = id;
      appVersion.latestBuild = latestBuild;
      appVersion.latestVersion = latestVersion;
      appVersion.deprecatedBuild = deprecatedBuild;
      appVersion.deprecatedVersion = deprecatedVersion;
      appVersion.os = os;
      appVersion.isUpdateRequired = isUpdateRequired;
      appVersion.latestSdkVersion = latestSdkVersion;
      appVersion.deprecatedSdkVersion = deprecatedSdkVersion;
    }

    CredentialAction[] credentialActions = null;
    if (json.has("credentialActions") && !json.isNull("credentialActions")) {
      // credentialActions must be a JSON array; an object here makes getJSONArray throw.
      credentialActions = CredentialAction.fromJsonArray(json.getJSONArray("credentialActions").toString());
    }

    CredentialConfig credentialConfig = null;
    if (json.has("credentialConfig") && !json.isNull("credentialConfig")) {
      credentialConfig = CredentialConfig.fromJson(json.getJSONObject("credentialConfig").toString());
    }

    Credential credential = null;
    if (json.has("credential") && !json.isNull("credential")) {
      credential = Credential.fromJson(json.getJSONObject("credential").toString());
    }

    OpenpathSyncUserResponse response = new OpenpathSyncUserResponse();
    response.user = user;
    response.appVersion = appVersion;
    response.credentialActions = credentialActions;
    response.credentialConfig = credentialConfig;
    response.credential = credential;
    return response;
  }

  public OpenpathSyncUserResponse() {
  }
}
