/*
 * Turns a provisioning reply into the user, credential, environment and entry count. The error
 * constructor instead carries an OpenpathError through OpenpathResponse.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.Credential;
import com.norvevik.mobileaccesscore.helium.Environment;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathProvisionResponse extends OpenpathResponse {
  public User user;
  public Credential credential;
  public Environment environment;
  public int entryCount;

  /**
   * All four keys are required, and a missing key or wrong type throws JSONException. Each nested
   * object is written back to a string and parsed again by the matching fromJson.
   */
  public static OpenpathProvisionResponse parseResponse(String data) throws JSONException {
    JSONObject json = new JSONObject(data);

    User user = User.fromJson(json.getJSONObject("user").toString());
    Credential credential = Credential.fromJson(json.getJSONObject("credential").toString());
    Environment environment = Environment.fromJson(json.getJSONObject("environment").toString());
    int entryCount = json.getInt("entryCount");

    OpenpathProvisionResponse response = new OpenpathProvisionResponse();
    response.user = user;
    response.credential = credential;
    response.environment = environment;
    response.entryCount = entryCount;
    return response;
  }

  public OpenpathProvisionResponse() {
  }

  public OpenpathProvisionResponse(OpenpathError error) {
    super(error);
  }

}
