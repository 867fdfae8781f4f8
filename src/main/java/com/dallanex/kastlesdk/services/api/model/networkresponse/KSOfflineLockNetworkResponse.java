/*
 * Binds the Data object of an offline lock reply to KSOfflineLockNetworkData, alongside the fields
 * of KSBaseNetworkResponse; Data is null when the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSOfflineLockNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    private KSOfflineLockNetworkData Data;

    public KSOfflineLockNetworkData getData() {
        return Data;
    }

    public void setData(KSOfflineLockNetworkData data) {
        Data = data;
    }
}
