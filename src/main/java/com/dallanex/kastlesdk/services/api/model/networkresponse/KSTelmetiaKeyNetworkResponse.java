/*
 * Reply envelope for a Telmetia key request: status fields come from KSBaseNetworkResponse and the
 * Data key parses into KSTelmetiaKeyResponseData, which is null when absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSTelmetiaKeyNetworkResponse extends KSBaseNetworkResponse
{
    @SerializedName("Data")
    private KSTelmetiaKeyResponseData Data;

    public KSTelmetiaKeyResponseData getData()
    {
        return Data;
    }

    public void setData(KSTelmetiaKeyResponseData data)
    {
        this.Data = data;
    }

}
