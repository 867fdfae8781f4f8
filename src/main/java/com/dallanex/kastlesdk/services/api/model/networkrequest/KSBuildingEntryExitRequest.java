/*
 * Gathers Major and Minor values, an RSSI, phone and app details, the device time, cardholder and
 * card data, a sequence number, an entry lockout value and a time zone offset into one Gson
 * request body. Card and cardholder details are nested objects that Gson serializes with their own
 * field mappings. Primitive fields are sent as 0 when never set, while strings and objects stay
 * null.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

/**
 * API Request Model class for Build entry/Exit
 * */
@Keep
public class KSBuildingEntryExitRequest {
    /**
     * Major, Minor and Rssi are ints filled in by the caller. This class does no range check, so
     * any int, including a negative RSSI, is sent as given.
     */
    @SerializedName("Major")
    private int mMajor ;

    @SerializedName("Minor")
    private int mMinor;

    @SerializedName("Rssi")
    private int mRSSI;

    @SerializedName("PhoneModel")
    private String mPhoneModel;
    @SerializedName("OSVersion")
    private String mOSVersion;
    @SerializedName("AppVersion")
    private String mAppVersion;
    @SerializedName("DeviceTime")
    private String mDeviceTime;

    /**
     * An int here, unlike the String cardholder IDs in the cached models. Its key spells
     * CardholderID with a lower-case h, and the JSON must match that spelling.
     */
    @SerializedName("CardholderID")
    private int mCardHolderId;

    @SerializedName("CardDetails")
    private KSCardDetailsNetworkData mCardDetails;

    /**
     * Defaults to 0. The class never advances it, so each request carries whatever value the
     * caller sets.
     */
    @SerializedName("SequenceNumber")
    private int mSequenceNumber;

    @SerializedName("CardholderDetails")
    private KSCardholderDetailsNetworkData mCardHolderDetails;

    /**
     * Declared as Object, so Gson writes whatever value is stored using that value's runtime type.
     * Under default Gson settings, null leaves the key out.
     */
    @SerializedName("EntryLockoutCode")
    private Object mEntryLockoutCode;

    /**
     * A long whose unit is chosen by the caller. Its accessors keep the m prefix, as
     * getmTimezoneOffset and setmTimezoneOffset.
     */
    @SerializedName("TimezoneOffset")
    private long mTimezoneOffset;

    public KSBuildingEntryExitRequest() {
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return mCardDetails;
    }

    public KSCardholderDetailsNetworkData getCardHolderDetails() {
        return mCardHolderDetails;
    }

    public int getCardHolderId() {
        return mCardHolderId;
    }

    public String getDeviceTime() {
        return mDeviceTime;
    }

    public Object getEntryLockoutCode() {
        return mEntryLockoutCode;
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public String getOSVersion() {
        return mOSVersion;
    }

    public String getPhoneModel() {
        return mPhoneModel;
    }

    public int getRSSI() {
        return mRSSI;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public long getmTimezoneOffset() {
        return mTimezoneOffset;
    }

    public void setAppVersion(String mAppVersion) {
        this.mAppVersion = mAppVersion;
    }

    public void setCardDetails(KSCardDetailsNetworkData mCardDetails) {
        this.mCardDetails = mCardDetails;
    }

    public void setCardHolderDetails(KSCardholderDetailsNetworkData mCardHolderDetails) {
        this.mCardHolderDetails = mCardHolderDetails;
    }

    public void setCardHolderId(int mCardHolderId) {
        this.mCardHolderId = mCardHolderId;
    }

    public void setDeviceTime(String mDeviceTime) {
        this.mDeviceTime = mDeviceTime;
    }

    public void setEntryLockoutCode(Object mEntryLockoutCode) {
        this.mEntryLockoutCode = mEntryLockoutCode;
    }

    public void setMajor(int mMajor) {
        this.mMajor = mMajor;
    }

    public void setMinor(int mMinor) {
        this.mMinor = mMinor;
    }

    public void setOSVersion(String mOSVersion) {
        this.mOSVersion = mOSVersion;
    }

    public void setPhoneModel(String mPhoneModel) {
        this.mPhoneModel = mPhoneModel;
    }

    public void setRSSI(int mRSSI) {
        this.mRSSI = mRSSI;
    }

    public void setSequenceNumber(int mSequenceNumber) {
        this.mSequenceNumber = mSequenceNumber;
    }

    public void setmTimezoneOffset(long mTimezoneOffset) {
        this.mTimezoneOffset = mTimezoneOffset;
    }
}
