/*
 * Binds the Data object of a non-BLE reader reply to KSNonBleReadersNetworkData, with the shared
 * reply fields coming from KSBaseNetworkResponse; data is null when the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSNonBleReadersNetworkResponse extends KSBaseNetworkResponse {

    @Expose
    @SerializedName("Data")
    private KSNonBleReadersNetworkData data;

    public KSNonBleReadersNetworkData getData() {
        return data;
    }

    public void setData(KSNonBleReadersNetworkData data) {
        this.data = data;
    }
}
