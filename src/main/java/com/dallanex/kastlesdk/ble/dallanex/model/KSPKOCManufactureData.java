package com.dallanex.kastlesdk.ble.dallanex.model;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

/**
 * <b>KSPKOCManufactureData : </b>Bluetooth Dallanex device Manufacture data
 * <p/>
 * KSPKOCManufactureData Class with set of properties and getter/setter methods
 * of Bluetooth Dallanex device Manufacture data
 * </p>
 */
public class KSPKOCManufactureData {

    /**
     * Plain holder with no validation. Every field is null or 0 until set, so readers must handle
     * unset values.
     */
    public byte[] mHashBytes;
    /**
     * Setters store array references without copying, so the caller and this object share the same
     * bytes.
     */
    public byte[] mPublicKeyBytes;
    /**
     * The bit count is stored independently and not checked against the length of any byte array
     * here.
     */
    public int mBitCount;
    public KSReaderNetworkData mReaderNetworkData;
    /**
     * Kept as a hex string. Conversion to bytes, if any, happens elsewhere.
     */
    public String mVirtualCardHex;

    /**
     * @return get the hash bytes
     */
    public byte[] getHashBytes() {
        return mHashBytes;
    }

    /**
     * Method sets the hash bytes
     *
     * @param hashBytes hash bytes
     */
    public void setHashBytes(byte[] hashBytes) {
        this.mHashBytes = hashBytes;
    }

    /**
     * @return get the public key bytes
     */
    public byte[] getPublicKeyBytes() {
        return mPublicKeyBytes;
    }

    /**
     * Method sets the public key bytes
     *
     * @param publicKeyBytes public key bytes
     */
    public void setPublicKeyBytes(byte[] publicKeyBytes) {
        this.mPublicKeyBytes = publicKeyBytes;
    }

    /**
     * @return get the bit count
     */
    public int getBitCount() {
        return mBitCount;
    }

    /**
     * Method sets the bit count
     *
     * @param bitCount bit count
     */
    public void setBitCount(int bitCount) {
        this.mBitCount = bitCount;
    }

    /**
     * @return get the reader network data
     */
    public KSReaderNetworkData getReaderNetworkData() {
        return mReaderNetworkData;
    }

    /**
     * Method sets the reader network data
     *
     * @param readerNetworkData readerNetworkData
     */
    public void setReaderNetworkData(KSReaderNetworkData readerNetworkData) {
        this.mReaderNetworkData = readerNetworkData;
    }

    /**
     * @return get the virtual card hex string
     */
    public String getVirtualCardHex() {
        return mVirtualCardHex;
    }

    /**
     * Method sets the virtual card hex string
     *
     * @param virtualCardHex virtualCardHex
     */
    public void setVirtualCardHex(String virtualCardHex) {
        this.mVirtualCardHex = virtualCardHex;
    }
}
