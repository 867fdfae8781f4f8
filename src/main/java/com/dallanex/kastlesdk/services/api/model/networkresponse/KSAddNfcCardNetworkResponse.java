/*
 * Reply envelope for adding an NFC card: the status fields come from KSBaseNetworkResponse and the
 * Data key parses into KSAddNfcCardNetworkData, which is null when absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSAddNfcCardNetworkResponse extends KSBaseNetworkResponse
{
    @SerializedName("Data")
    private KSAddNfcCardNetworkData data;

    public KSAddNfcCardNetworkData getData()
    {
        return data;
    }

    public void setData(KSAddNfcCardNetworkData data)
    {
        this.data = data;
    }
}
