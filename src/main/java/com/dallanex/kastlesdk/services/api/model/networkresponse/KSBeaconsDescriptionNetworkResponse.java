/*
 * Wraps the beacon list response: Gson puts the JSON Data object into data, beside whatever fields
 * KSBaseNetworkResponse declares, and data stays null when that key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSBeaconsDescriptionNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    private KSBeaconsResponseNetworkData data;

    public KSBeaconsDescriptionNetworkResponse() {

    }

    public KSBeaconsResponseNetworkData getData() {
        return data;
    }

    public void setData(KSBeaconsResponseNetworkData data) {
        this.data = data;
    }
}
