/*
 * Gson model for the Data object of a Telmetia key reply, carrying a counter, a residential flag,
 * a SiteKey and a TempKey.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSTelmetiaKeyResponseData
{

    /**
     * The primitive long and boolean default to 0 and false when their keys are missing, so a
     * missing key cannot be told apart from those values.
     */
    @SerializedName("Counter")
    private long Counter;

    @SerializedName("IsResidential")
    private boolean IsResidential;

    @SerializedName("SiteKey")
    private String SiteKey;

    @SerializedName("TempKey")
    private String TempKey;

    /**
     * The getter starts with a capital letter and has no get or is prefix; its setter is
     * setResidential.
     */
    public boolean IsResidential()
    {
        return IsResidential;
    }

    public long getCounter()
    {
        return Counter;
    }

    public String getSiteKey()
    {
        return SiteKey;
    }

    public String getTempKey()
    {
        return TempKey;
    }

    public void setCounter(long Counter)
    {
        this.Counter = Counter;
    }

    public void setResidential(boolean IsResidential)
    {
        this.IsResidential = IsResidential;
    }

    public void setSiteKey(String SiteKey)
    {
        this.SiteKey = SiteKey;
    }

    public void setTempKey(String TempKey)
    {
        this.TempKey = TempKey;
    }
}
