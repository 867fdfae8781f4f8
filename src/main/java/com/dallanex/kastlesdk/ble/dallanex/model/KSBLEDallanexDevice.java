package com.dallanex.kastlesdk.ble.dallanex.model;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

import java.util.UUID;

/**
 * <b>KSBLEDallanexDevice :</b>BLE Dallanex device
 * <p/>
 * This class create Dallanex Bluetooth device object and its attributes
 * </p>
 */
public class KSBLEDallanexDevice extends KSBLEDevice {

    // BLE Dallanex device attributes/fields
    public boolean mIsCardinalDevice;
    /**
     * Fields are public and the accessors add no logic, so direct writes and setters are
     * equivalent. Ints default to 0 and booleans to false until set.
     */
    public int mDallanexFlag;
    public int mTxPower;
    /**
     * Stays null until setServiceUUID is called.
     */
    public UUID mServiceUUID;

    public boolean mDPSFlag;
    public boolean mREXFlag;
    public boolean mEPackFlag;

    /**
     * Constructor with device name
     */
    public KSBLEDallanexDevice() {
        // Every instance gets the fixed name "DALLANEX".
        super("DALLANEX");
    }

    /**
     * @return DallanexFlag
     */
    public int getDallanexFlag() {
        return mDallanexFlag;
    }

    /**
     * Method set DallanexFlag
     *
     * @param dallanexFlag
     */
    public void setDallanexFlag(int dallanexFlag) {
        mDallanexFlag = dallanexFlag;
    }

    /**
     * @return isCardinalDevice
     */
    public boolean isCardinalDevice() {
        return mIsCardinalDevice;
    }

    /**
     * Method set isCardinalDevice
     *
     * @param isCardinalDevice
     */
    public void setIsCardinalDevice(boolean isCardinalDevice) {
        mIsCardinalDevice = isCardinalDevice;
    }

    /**
     * @return TxPower
     */
    public int getTxPower() {
        return mTxPower;
    }

    /**
     * Method set TxPower
     *
     * @param txPower
     */
    public void setTxPower(int txPower) {
        mTxPower = txPower;
    }

    public UUID getServiceUUID() {
        return mServiceUUID;
    }
    public void setServiceUUID(UUID uuid) {
        mServiceUUID = uuid;
    }

    public boolean isDpsFlag() {
        return mDPSFlag;
    }

    public boolean isRexFlag() {
        return mREXFlag;
    }

    public boolean isEPackFlag() {
        return mEPackFlag;
    }

    public void setDpsFlag(boolean value) {
        mDPSFlag = value;
    }

    public void setRexFlag(boolean value) {
        mREXFlag = value;
    }

    public void setEPackFlag(boolean value) {
        mEPackFlag = value;
    }
}
