/*
 * Base response plus the zone detail payload under "Data", which carries the zone, building and
 * floor lists; getData is null when the key is missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSZoneDataNetworkResponse extends KSBaseNetworkResponse {


    @SerializedName("Data")
    @Expose
    private KSZoneDetailNetworkData mData;

    public KSZoneDetailNetworkData getData() {
        return mData;
    }

    public void setData(KSZoneDetailNetworkData data) {
        this.mData = data;
    }
}
