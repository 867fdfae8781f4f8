/*
 * Deprecated Gson model for the Data object of KSTelmetiaLockTourNetworkResponse, mapping the
 * TelmetiaLockTourList, SiteKey and TempKey keys, with KSTelmetiaLockTour from the response
 * package as the list element type.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaLockTour;

import java.util.List;

@Deprecated
public class KSTelmetiaLockTourResponseData
{

    @SerializedName("TelmetiaLockTourList")
    private List<KSTelmetiaLockTour> TelmetiaLockTourList = null;

    @SerializedName("SiteKey")
    private String SiteKey;

    @SerializedName("TempKey")
    private String TempKey;

    public String getTempKey()
    {
        return TempKey;
    }

    public void setTempKey(String TempKey)
    {
        this.TempKey = TempKey;
    }
}
