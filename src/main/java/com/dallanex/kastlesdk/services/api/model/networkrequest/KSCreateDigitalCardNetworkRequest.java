/*
 * Carries the JSON body for creating a digital card: a list of integer card format ids and a
 * device time string, each bound to its key by @SerializedName.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSCreateDigitalCardNetworkRequest {

    @SerializedName("CardFormatId")
    private List<Integer> cardFormatId;

    @SerializedName("DeviceTime")
    private String deviceTime;

    public List<Integer> getCardFormatId() {
        return cardFormatId;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * when the object is serialized.
     */
    public void setCardFormatId(List<Integer> cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }
}
