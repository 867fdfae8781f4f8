/*
 * Reply envelope for Telmetia tour credentials: KSBaseNetworkResponse supplies the status fields
 * and the Data key parses into KSTelmetiaTourCredentialsNetworkData, which is null when absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSTelmetiaTourCredentialNetworkResponse extends KSBaseNetworkResponse
{
    @SerializedName("Data")
    private KSTelmetiaTourCredentialsNetworkData Data;

    public KSTelmetiaTourCredentialsNetworkData getData()
    {
        return Data;
    }

    public void setData(KSTelmetiaTourCredentialsNetworkData data)
    {
        this.Data = data;
    }
}
