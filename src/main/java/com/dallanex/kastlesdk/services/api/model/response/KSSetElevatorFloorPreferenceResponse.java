/*
 * Wraps the saved floor preference result, with its success message and elevator building, as the
 * payload of a service response.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSSetElevatorFloorPreferenceResponse extends KSServiceResponse {
    private KSSetElevatorFloorPreferenceData data;

    public KSSetElevatorFloorPreferenceData getData() {
        return data;
    }

    public void setData(KSSetElevatorFloorPreferenceData data) {
        this.data = data;
    }
}
