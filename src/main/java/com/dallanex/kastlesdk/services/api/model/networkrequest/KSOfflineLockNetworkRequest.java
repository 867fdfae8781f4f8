/*
 * Describes one offline lock by owner institution id, lock serial and a virtual card string, as
 * the body of a network request.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSOfflineLockNetworkRequest {
    /**
     * A primitive int, so LockOwnerInstId is sent as 0 when setInstId was never called.
     */
    @SerializedName("LockOwnerInstId")
    private int LockOwnerInstId;

    @SerializedName("LockSerial")
    private String LockSerial;

    @SerializedName("VirtualCard")
    private String VirtualCard;

    /**
     * The accessor names getInstId and getSerialNumber do not match the fields or keys. Gson reads
     * the fields, so the keys stay LockOwnerInstId and LockSerial.
     */
    public int getInstId() {
        return LockOwnerInstId;
    }

    public String getSerialNumber() {
        return LockSerial;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setInstId(int lockOwnerInstId) {
        LockOwnerInstId = lockOwnerInstId;
    }

    public void setSerialNumber(String lockSerialNumber) {
        LockSerial = lockSerialNumber;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }
}
