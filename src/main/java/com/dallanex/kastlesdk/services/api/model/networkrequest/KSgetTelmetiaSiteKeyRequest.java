/*
 * Carries a signature string and the device manufacturer, which Gson sends as "Signature" and
 * "DeviceManufacturer".
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSgetTelmetiaSiteKeyRequest {

    /**
     * Both fields start null and, under Gson's defaults, are left out of the JSON until their
     * setters are called.
     */
    @SerializedName("Signature")
    private String Signature;

    @SerializedName("DeviceManufacturer")
    private String DeviceManufacturer;

    public String getDeviceManufacturer() {
        return DeviceManufacturer;
    }

    public String getSignature() {
        return Signature;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        DeviceManufacturer = deviceManufacturer;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
