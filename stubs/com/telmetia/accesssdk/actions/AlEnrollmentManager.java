// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

import java.util.UUID;

/** Enrols this phone for the integration; the enrolment is what rights are issued against. */
public class AlEnrollmentManager {
    private IAlListener<AlEnrollDeviceResponse> listener;

    public void setEnrollDeviceListener(IAlListener<AlEnrollDeviceResponse> listener) {
        this.listener = listener;
    }

    public void enrollDevice(AlEnrollDeviceRequest request) {
        final IAlListener<AlEnrollDeviceResponse> l = listener;
        try {
            if (request.getIdToken() == null || request.getIdToken().isEmpty() || request.getIntegrationId() == null) {
                throw new IllegalArgumentException("Id token and integration id are required");
            }
            String deviceId = AlSdkConfiguration.store().getString("deviceId", UUID.randomUUID().toString());
            AlSdkConfiguration.store().edit()
                    .putString("deviceId", deviceId)
                    .putString("integrationId", request.getIntegrationId().toString())
                    .apply();
            AlEnrollDeviceResponse response = new AlEnrollDeviceResponse(deviceId, request.getIntegrationId());
            if (l != null) AlSdkConfiguration.post(() -> l.onSuccess(response));
        } catch (RuntimeException e) {
            if (l != null) AlSdkConfiguration.post(() -> l.onError(e));
        }
    }
}
