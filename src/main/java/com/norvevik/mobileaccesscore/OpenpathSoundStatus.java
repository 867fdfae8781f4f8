/*
 * Holds the microphone state and the permission setting text, and renders them as a JSONObject
 * keyed by field name.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathSoundStatus {
  public boolean isMicrophoneOn;
  public String microphonePermissionSetting;

  /**
   * Logs and returns null rather than throwing, including for a null argument.
   */
  public static JSONObject toJson(OpenpathSoundStatus soundStatus) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("isMicrophoneOn", soundStatus.isMicrophoneOn);
      jsonObject.put("microphonePermissionSetting", soundStatus.microphonePermissionSetting);
      return jsonObject;
    } catch (Exception e) {
      OpenpathLogging.e("cannot convert soundStatus object", e);
    }
    return null;
  }
}
