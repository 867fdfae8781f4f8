/*
 * Service response for the beacons description call, holding a KSBeaconsDescriptionData payload
 * and a success flag of its own.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSBeaconsDescriptionResponse extends KSServiceResponse {
    private KSBeaconsDescriptionData mBeaconDescriptionData;

    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean mIsSuccess;

    /**
     * The accessors are named getData and setData, but the field is mBeaconDescriptionData, so
     * field-based serializers and accessor-based tools see different names.
     */
    public KSBeaconsDescriptionData getData() {
        return mBeaconDescriptionData;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }


    public void setData(KSBeaconsDescriptionData pBeaconDescriptionResponse) {
        this.mBeaconDescriptionData = pBeaconDescriptionResponse;
    }

    public void setSuccess(boolean pIsSuccess) {
        this.mIsSuccess = pIsSuccess;
    }
}
