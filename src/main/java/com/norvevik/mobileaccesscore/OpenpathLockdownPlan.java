/*
 * Describes one lockdown plan: its identity, whether it is active and until when, when its state
 * last changed, and whether the user may trigger or revert it. toJSON writes these fields under
 * their own names.
 */
package com.norvevik.mobileaccesscore;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathLockdownPlan {
  public int id;
  public String name;
  public String opal;
  public int ordinal;
  public boolean isActive;
  public Date activeUntil;
  public Date stateChangedAt;
  public boolean canTrigger;
  public boolean canRevert;

  public OpenpathLockdownPlan(int id, String name, String opal, int ordinal, boolean isActive,
                              Date activeUntil, Date stateChangedAt, boolean canTrigger, boolean canRevert) {
    this.id = id;
    this.name = name;
    this.opal = opal;
    this.ordinal = ordinal;
    this.isActive = isActive;
    this.activeUntil = activeUntil;
    this.stateChangedAt = stateChangedAt;
    this.canTrigger = canTrigger;
    this.canRevert = canRevert;
  }

  /**
   * Returns null when conversion fails. Null dates leave their keys out.
   */
  public JSONObject toJSON() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("id", id);
      // A null name or opal is also left out, because JSONObject.put with a null value removes the
      // key.
      jsonObject.put("name", name);
      jsonObject.put("opal", opal);
      jsonObject.put("ordinal", ordinal);
      jsonObject.put("isActive", isActive);
      // Dates are written in UTC with milliseconds through OpenpathDateUtil, in the form that
      // parseStringToUTCDate tries first.
      jsonObject.put("activeUntil", OpenpathDateUtil.parseDateToISOString(activeUntil));
      jsonObject.put("stateChangedAt", OpenpathDateUtil.parseDateToISOString(stateChangedAt));
      jsonObject.put("canTrigger", canTrigger);
      jsonObject.put("canRevert", canRevert);
      return jsonObject;
    } catch (JSONException e) {
      return null;
    }
  }
}
