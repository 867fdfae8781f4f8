/*
 * Carries an InstId, a lock serial number and a configuration-done marker for a Gson request body.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSTelmetiaLockTourAcknowledgmentRequest {
    @SerializedName("InstId")
    private int InstId;
    @SerializedName("LockSerialNumber")
    private String LockSerialNumber;
    /**
     * A String, not a boolean, so the JSON value is whatever text the caller sets. Its key starts
     * with a lower-case i, unlike the other keys.
     */
    @SerializedName("isConfigurationDone")
    private String isConfigurationDone;
    public KSTelmetiaLockTourAcknowledgmentRequest() {
    }

    public int getInstId() {
        return InstId;
    }

    public String getIsConfigurationDone() {
        return isConfigurationDone;
    }

    /**
     * The serial number accessors read and write the LockSerialNumber field.
     */
    public String getSerialNumber() {
        return LockSerialNumber;
    }

    public void setInstId(int instId) {
        InstId = instId;
    }

    public void setIsConfigurationDone(String isConfigurationDone) {
        this.isConfigurationDone = isConfigurationDone;
    }

    public void setSerialNumber(String serialNumber) {
        LockSerialNumber = serialNumber;
    }
}
