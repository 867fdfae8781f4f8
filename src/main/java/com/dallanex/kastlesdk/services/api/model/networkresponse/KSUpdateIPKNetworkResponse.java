/*
 * Wraps KSUpdateIPKNetworkData under the "Data" key on top of the base response fields; getData
 * returns null when the reply has no "Data" object.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSUpdateIPKNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    private KSUpdateIPKNetworkData Data;

    public KSUpdateIPKNetworkData getData() {
        return Data;
    }

    public void setData(KSUpdateIPKNetworkData data) {
        Data = data;
    }
}
