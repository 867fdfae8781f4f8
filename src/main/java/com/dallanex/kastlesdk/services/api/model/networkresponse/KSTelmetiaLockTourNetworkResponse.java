/*
 * Deprecated reply envelope pairing KSBaseNetworkResponse status fields with a
 * KSTelmetiaLockTourResponseData payload; unlike the other envelopes here, it has no @Keep.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class KSTelmetiaLockTourNetworkResponse extends KSBaseNetworkResponse
{

    @SerializedName("Data")
    private KSTelmetiaLockTourResponseData Data;

    public KSTelmetiaLockTourResponseData getData()
    {
        return Data;
    }

    public void setData(KSTelmetiaLockTourResponseData data)
    {
        this.Data = data;
    }
}
