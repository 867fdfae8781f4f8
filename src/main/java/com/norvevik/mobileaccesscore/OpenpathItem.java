/*
 * Mutable record of one door or other access item shown to the user, with its reader and camera id
 * lists and its availability flags. The constructor stores every argument as given, and the lists
 * by reference, so later changes to a caller's list show up here.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class OpenpathItem {

  public String type;
  public int id;
  public int acuId;
  public ArrayList<Integer> readerIds;
  public String name;
  public String orgName;
  public boolean isInRange;
  public String color;
  public boolean isAvailableInRange;
  public boolean isAvailableNearbyNotification;
  public boolean isAvailableOverrideUnlock;
  public ArrayList<Integer> cameraIds;
  public boolean isReadyToUnlock;

  public OpenpathItem(String type, int id, int acuId, ArrayList<Integer> readerIds, String name, String orgName, boolean isInRange, String color, boolean isAvailableInRange, boolean isAvailableNearbyNotification, boolean isAvailableOverrideUnlock, ArrayList<Integer> cameraIds) {
    this.type = type;
    this.id = id;
    this.acuId = acuId;
    this.readerIds = readerIds;
    this.name = name;
    this.orgName = orgName;
    this.isInRange = isInRange;
    this.color = color;
    this.isAvailableInRange = isAvailableInRange;
    this.isAvailableNearbyNotification = isAvailableNearbyNotification;
    this.isAvailableOverrideUnlock = isAvailableOverrideUnlock;
    this.cameraIds = cameraIds;
    // Not a constructor argument: each new item starts ready to unlock until the public field is
    // changed.
    this.isReadyToUnlock = true;
  }

  /** The item's id, under the name the door list sorts by. */
  public int getItemId() {
    return id;
  }
}
