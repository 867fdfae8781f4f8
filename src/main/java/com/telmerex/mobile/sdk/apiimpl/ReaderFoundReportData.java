/*
 * Mutable holder behind the ReaderFoundReport interface. ReaderFoundReportConverter.fromEvent
 * fills it through set, and toEvent reads it back, including the Bluetooth device, which only this
 * class exposes.
 */
package com.telmerex.mobile.sdk.apiimpl;

import android.bluetooth.BluetoothDevice;

import com.telmerex.mobile.sdk.api.types.ReaderFoundReport;
import com.telmerex.mobile.sdk.api.types.ReaderOperationMode;

import java.util.UUID;

public class ReaderFoundReportData implements ReaderFoundReport
{
  public ReaderOperationMode mode;
  public byte[] designator;
  public int rssi;
  public int txPower;
  public boolean hasTxPower;
  public long timestamp;
  public UUID readerUuid;
  public BluetoothDevice device;

  @Override
  public byte[] getReaderDesignator()
  {
    // The stored array itself is returned, so changes made by a caller show up in this report.
    return this.designator;
  }

  @Override
  public ReaderOperationMode getReaderOperationMode()
  {
    return this.mode;
  }

  @Override
  public UUID getReaderUuid()
  {
    return this.readerUuid;
  }

  @Override
  public int getRssi()
  {
    return this.rssi;
  }

  @Override
  public long getTimestamp()
  {
    return this.timestamp;
  }

  public BluetoothDevice getDevice()
  {
    return this.device;
  }

  @Override
  public int getTxPower()
  {
    return this.txPower;
  }

  @Override
  public boolean hasTxPower()
  {
    return this.hasTxPower;
  }

  @Override
  public String toString()
  {
    // Only the uuid, RSSI and timestamp appear in the text; the designator, mode and device are
    // left out.
    return "TELMEREX Mobile Reader Found Report, Reader Uuid: " + this.getReaderUuid() + " RSSI: " + this.getRssi() + " timestamp: " + this.getTimestamp();
  }

  /**
   * Assigns every field in one call; designator and device are kept by reference, not copied.
   */
  public void set(ReaderOperationMode mode, byte[] designator, int rssi, int txPower, boolean hasTxPower, long timestamp, UUID readerUuid, BluetoothDevice device) {
    this.mode = mode;
    this.designator = designator;
    this.rssi = rssi;
    this.txPower = txPower;
    this.hasTxPower = hasTxPower;
    this.timestamp = timestamp;
    this.readerUuid = readerUuid;
    this.device = device;
  }
}
