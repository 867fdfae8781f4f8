/*
 * Describes the scheduled state of one item: its id and type plus six flags covering unlock, no
 * access, remote unlock, touch, override and revert. It can be written out as a JSONObject whose
 * keys equal the field names, or as a readable string for logs.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathItemState {
  public int itemId;
  public String itemType;
  public boolean isScheduledUnlocked;
  public boolean isScheduledNoAccess;
  public boolean isScheduledRemoteUnlockAllowed;
  public boolean isScheduledTouchAllowed;
  public boolean isScheduledOverrideAllowed;
  public boolean isScheduledAvailableRevert;

  /**
   * The six booleans follow the same order as the fields. Swapping two still compiles, so check
   * the argument order at call sites.
   */
  public OpenpathItemState(int itemId, String itemType, boolean isScheduledUnlocked,
                           boolean isScheduledNoAccess, boolean isScheduledRemoteUnlockAllowed,
                           boolean isScheduledTouchAllowed, boolean isScheduledOverrideAllowed,
                           boolean isScheduledAvailableRevert) {
    this.itemId = itemId;
    this.itemType = itemType;
    this.isScheduledUnlocked = isScheduledUnlocked;
    this.isScheduledNoAccess = isScheduledNoAccess;
    this.isScheduledRemoteUnlockAllowed = isScheduledRemoteUnlockAllowed;
    this.isScheduledTouchAllowed = isScheduledTouchAllowed;
    this.isScheduledOverrideAllowed = isScheduledOverrideAllowed;
    this.isScheduledAvailableRevert = isScheduledAvailableRevert;
  }

  /**
   * All eight fields go under keys matching their names. With Android's org.json, a null itemType
   * removes the key rather than storing null. Any JSONException from put is passed on to the
   * caller.
   */
  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("itemId", itemId);
    json.put("itemType", itemType);
    json.put("isScheduledUnlocked", isScheduledUnlocked);
    json.put("isScheduledNoAccess", isScheduledNoAccess);
    json.put("isScheduledRemoteUnlockAllowed", isScheduledRemoteUnlockAllowed);
    json.put("isScheduledTouchAllowed", isScheduledTouchAllowed);
    json.put("isScheduledOverrideAllowed", isScheduledOverrideAllowed);
    json.put("isScheduledAvailableRevert", isScheduledAvailableRevert);
    return json;
  }

  /**
   * A null itemType prints inside the quotes as 'null'.
   */
  @Override
  public String toString() {
    return "OpenpathItemState{" +
      "itemId=" + itemId +
      ", itemType='" + itemType + '\'' +
      ", isScheduledUnlocked=" + isScheduledUnlocked +
      ", isScheduledNoAccess=" + isScheduledNoAccess +
      ", isScheduledRemoteUnlockAllowed=" + isScheduledRemoteUnlockAllowed +
      ", isScheduledTouchAllowed=" + isScheduledTouchAllowed +
      ", isScheduledOverrideAllowed=" + isScheduledOverrideAllowed +
      ", isScheduledAvailableRevert=" + isScheduledAvailableRevert +
      '}';
  }
}
