/*
 * Holds the notification on and paused flags and the permission setting text, and renders them as
 * a JSONObject keyed by field name.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathNotificationStatus {
  public boolean isNotificationOn;
  public boolean isNotificationPaused;
  public String notificationPermissionSetting;

  /**
   * Logs and returns null instead of throwing, including for a null argument.
   */
  public static JSONObject toJson(OpenpathNotificationStatus notificationStatus) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("isNotificationOn", notificationStatus.isNotificationOn);
      jsonObject.put("isNotificationPaused", notificationStatus.isNotificationPaused);
      jsonObject.put("notificationPermissionSetting", notificationStatus.notificationPermissionSetting);
      return jsonObject;
    } catch (Exception e) {
      OpenpathLogging.e("cannot convert notificationStatus object", e);
    }
    return null;
  }
}
