/*
 * Extends KSServiceResponse with one KSZoneData payload in mData; getData returns null until
 * setData is called.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSZoneDataResponse extends KSServiceResponse {
    private KSZoneData mData;

    public KSZoneData getData() {
        return mData;
    }

    public void setData(KSZoneData data) {
        mData = data;
    }
}
