/*
 * Represents one Telmetia reader found in a BLE scan. On top of KSBLEDevice it carries the
 * access-SDK device handle, the reader and serial numbers and the scan time. equals compares
 * nothing but the reader number.
 */
package com.dallanex.kastlesdk.telmetia.model;

import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public class KSBLETelmetiaDevice extends KSBLEDevice {

    public IAlAccessDevice mAlDevice;
    public String mReaderNumber;
    public String mSerialNumber;
    public long mAlDeviceScanTime;

    public KSBLETelmetiaDevice() {
        super("TELMETIA");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(obj instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice otherDevice = (KSBLETelmetiaDevice) obj;
            // Two distinct instances are equal only if both reader numbers are non-null and
            // non-blank. Otherwise the result is false, so such a device equals only itself. The
            // comparison uses the untrimmed values, so " 1234" and "1234" differ.
            if (getReaderNumber() != null && !getReaderNumber().trim().isEmpty()
                    && otherDevice.getReaderNumber() != null && !otherDevice.getReaderNumber().trim().isEmpty()){
                return otherDevice.getReaderNumber().equals(getReaderNumber());            }
        }
        return false;
    }

    public IAlAccessDevice getAlDevice() {
        return mAlDevice;
    }

    public long getAlDeviceScanTime() {
        return mAlDeviceScanTime;
    }

    public String getReaderNumber() {
        return mReaderNumber;
    }

    @Override
    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setAlDevice(IAlAccessDevice alDevice) {
        mAlDevice = alDevice;
    }

    public void setAlDeviceScanTime(long alDeviceScanTime) {
        this.mAlDeviceScanTime = alDeviceScanTime;
    }

    public void setReaderNumber(String readerNumber) {
        mReaderNumber = readerNumber;
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        mSerialNumber = serialNumber;
    }
}
