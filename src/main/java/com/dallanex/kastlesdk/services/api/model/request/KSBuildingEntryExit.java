/*
 * Holds the values of one entry or exit record: cardholder id and details, major, minor and RSSI
 * readings, a time offset, a sequence number, device time, card details and a lockout code.
 * Callers fill it through setters, and nothing checks that the values agree with one another. No
 * field has @SerializedName, so if Gson writes it the keys follow the field names, m prefix
 * included, under the default naming policy.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

@Keep
public class KSBuildingEntryExit {

    private int mCardHolderId;
    private KSCardholderDetailsNetworkData mCardHolderDetails;
    private int mMinor;
    private int mMajor;
    private int mRSSI;
    /**
     * A long, unlike the int fields, so offsets beyond the int range are kept. No unit is fixed by
     * this class.
     */
    private long mTimeOffset;

    private int mSequenceNumber;
    /**
     * Kept as text, so its format is whatever the caller supplies, and nothing here parses it.
     */
    private String mDeviceTime;
    private KSCardDetailsNetworkData mCardDetails;

    /**
     * Typed as Object, so any value can be stored. Gson writes it by its runtime type, and reading
     * it back into Object gives generic maps, lists, strings, Double numbers or booleans, not a
     * specific class.
     */
    private Object mEntryLockoutCode;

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

    public int getRSSI() {
        return mRSSI;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public long getTimeOffset() {
        return mTimeOffset;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.mCardDetails = cardDetails;
    }

    public void setCardHolderDetails(KSCardholderDetailsNetworkData cardHolderDetails) {
        this.mCardHolderDetails = cardHolderDetails;
    }

    public void setCardHolderId(int cardHolderId) {
        this.mCardHolderId = cardHolderId;
    }

    public void setDeviceTime(String deviceTime) {
        this.mDeviceTime = deviceTime;
    }

    public void setEntryLockoutCode(Object entryLockoutCode) {
        this.mEntryLockoutCode = entryLockoutCode;
    }

    public void setMajor(int major) {
        this.mMajor = major;
    }

    public void setMinor(int minor) {
        this.mMinor = minor;
    }

    public void setRSSI(int RSSI) {
        this.mRSSI = RSSI;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.mSequenceNumber = sequenceNumber;
    }

    public void setTimeOffset(long timeOffset) {
        this.mTimeOffset = timeOffset;
    }
}
