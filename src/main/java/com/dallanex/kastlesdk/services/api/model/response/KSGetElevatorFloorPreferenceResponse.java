/*
 * Wraps the elevator floor preferences as the data payload of a service response; getData returns
 * whatever setData last stored, or null.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSGetElevatorFloorPreferenceResponse extends KSServiceResponse {

    private KSElevatorFloorPreferences data;

    public KSElevatorFloorPreferences getData() {
        return data;
    }

    public void setData(KSElevatorFloorPreferences data) {
        this.data = data;
    }
}
