/*
 * Gson model for the Data object of a Telmetia tour credential reply: a grace period and the list
 * of per-reader KSTelmetiaCredentialNetworkData entries.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSTelmetiaTourCredentialsNetworkData
{
    /**
     * Boxed, so a missing GracePeriod key gives null rather than 0.
     */
    @SerializedName("GracePeriod")
    private Integer gracePeriod;

    /**
     * Gson matches the key string exactly, so it must keep this spelling for the credentials to be
     * read.
     */
    @SerializedName("TelmetiaCrdentials")
    private List<KSTelmetiaCredentialNetworkData> credentialNetworkData;

    public List<KSTelmetiaCredentialNetworkData> getCredentialNetworkData()
    {
        return credentialNetworkData;
    }

    public Integer getGracePeriod()
    {
        return gracePeriod;
    }

    public void setCredentialNetworkData(List<KSTelmetiaCredentialNetworkData> credentialNetworkData)
    {
        this.credentialNetworkData = credentialNetworkData;
    }

    public void setGracePeriod(Integer gracePeriod)
    {
        this.gracePeriod = gracePeriod;
    }
}
