/*
 * Binds the Data object of a user-registration reply to KSRegisterUserNetworkData, alongside the
 * fields of KSBaseNetworkResponse; Data is null when the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSRegisterUserNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    private KSRegisterUserNetworkData Data;

    public KSRegisterUserNetworkData getData() {
        return Data;
    }

    public void setData(KSRegisterUserNetworkData data) {
        Data = data;
    }
}
