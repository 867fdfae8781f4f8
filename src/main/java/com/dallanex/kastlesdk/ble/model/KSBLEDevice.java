/*
 * Holds what one BLE scan learned about a nearby device: the platform device handle, type and
 * service UUID strings, address, signal strength, scan count and time, raw scan bytes, reader and
 * lock identifiers, and attached authorization data. Identity rests on the reader id alone,
 * because equals and hashCode both use it, so hashed collections merge entries that share a reader
 * id. Two orderings are offered: strongest RSSI first through compareTo, and most-often-scanned
 * first through the nested comparator.
 */
package com.dallanex.kastlesdk.ble.model;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.util.Comparator;

/**
 * This class represents a scanned BLE device
 */
public class KSBLEDevice implements Comparable<KSBLEDevice> {

    public BluetoothDevice mDevice;
    public String mDeviceType;
    public String mDeviceServiceUUID;
    public String mHardwareAddress;
    public int mScanCounter;
    public long mScanTime;
    public int mRSSI;
    /**
     * Sole identity for equals and hashCode; changing it while the object is in a HashSet or used
     * as a HashMap key leaves it filed under its old hash.
     */
    public int mReaderId;
    /**
     * Null until assigned; neither constructor sets it.
     */
    public KSReaderNetworkData mAuthorizeReader;
    public long mStartProcessingTime;
    public String lockNumber;
    public String serialNumber;

    /**
     * Stored and returned as the same array reference; this class makes no copy.
     */
    public byte[] mScanResult;

    /**
     * Sets only the type; every other field keeps its Java default of null, 0 or false.
     */
    public KSBLEDevice(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    public KSBLEDevice() {
    }

    /**
     * Equal only when obj is of the same class with the same reader id; type, address, RSSI and
     * scan data are ignored.
     */
    @Override
    public boolean equals(Object obj) { // compare reader ids
        // The getClass test means a plain KSBLEDevice compared with a subclass instance is never
        // equal here, even with the same reader id.
        return (obj != null && obj.getClass() == getClass())
                && (((KSBLEDevice) obj).getReaderId() == this.getReaderId());
    }

    @Override
    public int hashCode() {
        // Agrees with equals: devices equal by reader id hash alike, so reader id 42 hashes to 42.
        return getReaderId();
    }

    public KSReaderNetworkData getAuthorizeReader() {
        return mAuthorizeReader;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public String getDeviceServiceUUID() {
        return mDeviceServiceUUID;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getHardwareAddress() {
        return mHardwareAddress;
    }

    public String getLockNumber() {
        return lockNumber;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public int getRssi() {
        return mRSSI;
    }

    public int getScanCounter() {
        return mScanCounter;
    }

    public byte[] getScanResult() {
        return mScanResult;
    }

    public long getScanTime() {
        return mScanTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public long getStartProcessingTime() {
        return mStartProcessingTime;
    }

    public void setAuthorizeReader(KSReaderNetworkData authorizeReader) {
        mAuthorizeReader = authorizeReader;
    }

    public void setDevice(BluetoothDevice device) {
        mDevice = device;
    }

    public void setDeviceServiceUUID(String deviceServiceUUID) {
        this.mDeviceServiceUUID = deviceServiceUUID;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setHardwareAddress(String hardwareAddress) {
        this.mHardwareAddress = hardwareAddress;
    }

    public void setLockNumber(String lockNumber) {
        this.lockNumber = lockNumber;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }

    public void setRssi(int rssi) {
        this.mRSSI = rssi;
    }

    public void setScanCounter(int scanCounter) {
        this.mScanCounter = scanCounter;
    }

    public void setScanResult(byte[] scanResult) {
        this.mScanResult = scanResult;
    }

    public void setScanTime(long scanTime) {
        this.mScanTime = scanTime;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartProcessingTime(long startProcessingTime) {
        this.mStartProcessingTime = startProcessingTime;
    }

    /**
     * Scanned Bluetooth device comparator for comparing the scan counter value
     */
    public static class KSScannedReaderCounterComparator implements Comparator<KSBLEDevice> {
        @Override
        public int compare(KSBLEDevice readerInfo, KSBLEDevice anotherReaderInfo) {
            // Descending scan counter: counters 7 and 3 give -1, so the device seen 7 times sorts
            // first; equal counters give 0.
            if (readerInfo.getScanCounter() > anotherReaderInfo.getScanCounter()) {
                return -1;
            } else if (readerInfo.getScanCounter() < anotherReaderInfo.getScanCounter()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int compareTo(@NonNull KSBLEDevice ksScannedReaderInfo) {
        // Descending RSSI, so the stronger signal sorts first: -50 against -70 returns -1 and puts
        // the -50 device ahead. Only RSSI is compared, so devices with different reader ids and
        // the same RSSI compare as 0.
        if (this.getRssi() > ksScannedReaderInfo.getRssi()) {
            return -1;
        } else if (this.getRssi() < ksScannedReaderInfo.getRssi()) {
            return 1;
        } else {
            return 0;
        }
    }
}
