/*
 * Holds whether a wired audio device and a Bluetooth audio device are connected, as two
 * independent flags.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathAudioDeviceStatus {
  public boolean isAudioJackDeviceConnected;
  public boolean isBluetoothDeviceConnected;

  public OpenpathAudioDeviceStatus(boolean isAudioJackDeviceConnected, boolean isBluetoothDeviceConnected) {
    this.isAudioJackDeviceConnected = isAudioJackDeviceConnected;
    this.isBluetoothDeviceConnected = isBluetoothDeviceConnected;
  }
}
