/*
 * Reply envelope for the authorized-readers call: KSBaseNetworkResponse supplies the status fields
 * and the Data key parses into KSAuthorizedReadersNetworkData, which is null when the key is
 * missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSAuthorizedReadersNetworkResponse extends KSBaseNetworkResponse
{
    @Expose
    @SerializedName("Data")
    private KSAuthorizedReadersNetworkData data;

    public KSAuthorizedReadersNetworkData getData()
    {
        return data;
    }

    public void setData(KSAuthorizedReadersNetworkData data)
    {
        this.data = data;
    }
}
