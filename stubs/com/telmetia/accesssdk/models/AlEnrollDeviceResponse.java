// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.models;

import java.util.UUID;

public class AlEnrollDeviceResponse {
    private final String deviceId;
    private final UUID integrationId;

    public AlEnrollDeviceResponse(String deviceId, UUID integrationId) {
        this.deviceId = deviceId;
        this.integrationId = integrationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        return "AlEnrollDeviceResponse{deviceId=" + deviceId + ", integrationId=" + integrationId + "}";
    }
}
