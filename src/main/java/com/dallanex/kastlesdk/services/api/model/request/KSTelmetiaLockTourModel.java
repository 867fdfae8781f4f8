/*
 * Holds the inputs of a lock tour: device id, lock serial number, an optional Integer reader id
 * and residential reader ids. The residential ids are kept as one String, so any list format
 * inside it is up to the caller, and nothing here splits it.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

@Keep
public class KSTelmetiaLockTourModel {

    private String mDeviceUniqueId;
    private String mLockSerialNumber;

    private Integer mReaderId;
    private String mResidentialReaderIds;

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

    /**
     * The parameter has the same name as the field, so this is what makes the assignment reach the
     * field.
     */
    public void setDeviceUniqueId(String mDeviceUniqueId) {
        this.mDeviceUniqueId = mDeviceUniqueId;
    }

    public void setLockSerialNumber(String mLockSerialNumber) {
        this.mLockSerialNumber = mLockSerialNumber;
    }

    public void setReaderId(Integer mReaderId) {
        this.mReaderId = mReaderId;
    }

    public void setResidentialReaderIds(String residentialReaderIds) {
        this.mResidentialReaderIds = residentialReaderIds;
    }
}
