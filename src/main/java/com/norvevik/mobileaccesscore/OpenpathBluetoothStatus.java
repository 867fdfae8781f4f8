/*
 * Snapshot of Bluetooth state: whether it is on or being restarted, whether permissions are
 * granted, and the permission setting as text.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathBluetoothStatus {
  public boolean isBluetoothOn;
  public boolean isBluetoothRestarting;
  public boolean hasBluetoothPermissions;
  public String bluetoothPermissionSetting;

  public OpenpathBluetoothStatus(boolean isBluetoothOn, boolean isBluetoothRestarting,
                                 boolean hasBluetoothPermissions, String bluetoothPermissionSetting) {
    this.isBluetoothOn = isBluetoothOn;
    this.isBluetoothRestarting = isBluetoothRestarting;
    this.hasBluetoothPermissions = hasBluetoothPermissions;
    this.bluetoothPermissionSetting = bluetoothPermissionSetting;
  }
}
