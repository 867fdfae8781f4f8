/*
 * Sends a single device registration id under the JSON key "DeviceRegistrationID".
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSUpdateDeviceIdRequest {
    @SerializedName("DeviceRegistrationID")
    private String DeviceRegistrationID;

    /**
     * The accessor names say DeviceId, but they read and write the field serialized as
     * "DeviceRegistrationID".
     */
    public String getDeviceId() {
        return DeviceRegistrationID;
    }

    public void setDeviceId(String deviceId) {
        DeviceRegistrationID = deviceId;
    }
}
