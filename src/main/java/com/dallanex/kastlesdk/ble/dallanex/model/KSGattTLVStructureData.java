package com.dallanex.kastlesdk.ble.dallanex.model;

/**
 * <b>KSGattTLVStructureData :</b>BLE GATT Device TLV Model class
 * <p/>
 * KSGattTLVStructureData Class with set of properties and getter/setter methods
 * </p>
 */
public class KSGattTLVStructureData {
    public int mGattType;
    public byte[] mGattValue;

    /**
     * Constructor with type
     *
     * @param type byte type
     */
    public KSGattTLVStructureData(int type) {
        // The value stays null with this constructor until setGattValue is called.
        mGattType = type;
    }

    /**
     * Constructor with type and value
     *
     * @param type  byte type
     * @param value byte type
     */
    public KSGattTLVStructureData(int type, byte[] value) {
        // The array reference is stored as given, so later changes by the caller show here.
        mGattValue = value;
        mGattType = type;
    }

    /**
     * @return Gatt Type
     */
    public int getGattType() {
        return mGattType;
    }

    /**
     * Method set Gatt Type
     *
     * @param gattType Gatt Type
     */
    public void setGattType(int gattType) {
        this.mGattType = gattType;
    }

    /**
     * @return Gatt Value
     */
    public byte[] getGattValue() {
        return mGattValue;
    }

    /**
     * Method set Gatt Value
     *
     * @param gattValue Gatt value
     */
    public void setGattValue(byte[] gattValue) {
        this.mGattValue = gattValue;
    }


    @Override
    public boolean equals(Object o) {
        // Equality looks only at the type and ignores the value. A set keeps one entry per type.
        return o instanceof KSGattTLVStructureData && ((KSGattTLVStructureData) o).getGattType() == mGattType;
    }

    @Override
    public int hashCode() {
        // Hashes on the type alone, consistent with equals. Integer's hash is the int value
        // itself.
        return new Integer(mGattType).hashCode();
    }
}
