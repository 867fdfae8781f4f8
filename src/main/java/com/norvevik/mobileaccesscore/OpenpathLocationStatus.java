/*
 * Holds whether location is on, the foreground, background and precise location states, and the
 * permission setting text. It can render them as a JSONObject keyed by field name.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathLocationStatus {
  public boolean isLocationOn;
  public boolean hasLocationPermissions;
  public boolean hasBackgroundLocationPermissions;
  public boolean isPreciseLocationOn;
  public String locationPermissionSetting;

  /**
   * Returns null after logging when conversion fails, including for a null locationStatus, whose
   * NullPointerException is caught. Callers must check the result.
   */
  public static JSONObject toJson(OpenpathLocationStatus locationStatus) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("isLocationOn", locationStatus.isLocationOn);
      jsonObject.put("hasLocationPermissions", locationStatus.hasLocationPermissions);
      jsonObject.put("hasBackgroundLocationPermissions", locationStatus.hasBackgroundLocationPermissions);
      jsonObject.put("isPreciseLocationOn", locationStatus.isPreciseLocationOn);
      jsonObject.put("locationPermissionSetting", locationStatus.locationPermissionSetting);
      return jsonObject;
    } catch (Exception e) {
      OpenpathLogging.e("cannot convert locationStatus object", e);
    }
    return null;
  }
}
