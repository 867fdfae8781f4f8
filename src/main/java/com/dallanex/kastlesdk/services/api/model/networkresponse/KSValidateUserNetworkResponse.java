/*
 * Base response plus the user validation payload from "Data"; getData returns null when the key is
 * absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSValidateUserNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    private KSValidateUserNetworkData Data;

    public KSValidateUserNetworkData getData() {
        return Data;
    }

    public void setData(KSValidateUserNetworkData data) {
        Data = data;
    }
}
