/*
 * Names a device, a lock serial number, a reader ID and a set of residential reader IDs for a Gson
 * request body.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSTelmetiaLockTourRequest {
    @SerializedName("DeviceUniqueId")
    private String mDeviceUniqueId;
    @SerializedName("LockSerialNumber")
    private String mLockSerialNumber;
    /**
     * An Integer rather than an int, so an unset reader ID stays null instead of 0, and default
     * Gson leaves the key out.
     */
    @SerializedName("ReaderId")
    private Integer mReaderId;
    /**
     * All residential reader IDs go into one String, and the caller decides how several are
     * joined.
     */
    @SerializedName("ResidentialReaderIds")
    private String mResidentialReaderIds;

    public KSTelmetiaLockTourRequest() {
    }

    public String getDeviceUniqueId() {
        return mDeviceUniqueId;
    }

    public String getLockSerialNumber() {
        return mLockSerialNumber;
    }

    public Integer getReaderId() {
        return mReaderId;
    }

    public String getResidentialReaderIds() {
        return mResidentialReaderIds;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        mDeviceUniqueId = deviceUniqueId;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        mLockSerialNumber = lockSerialNumber;
    }

    public void setReaderId(Integer readerId) {
        mReaderId = readerId;
    }

    public void setResidentialReaderIds(String residentialReaderIds) {
        mResidentialReaderIds = residentialReaderIds;
    }
}
