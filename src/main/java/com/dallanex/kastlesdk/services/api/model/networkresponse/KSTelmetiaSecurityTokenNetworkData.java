/*
 * Gson model for one entry of TelmetiaSecurityTokenList in KSTelmetiaCredentialNetworkData,
 * pairing a security token with an access time.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSTelmetiaSecurityTokenNetworkData
{
    @SerializedName("TelmetiaSecurityToken")
    private String telmetiaSecurityToken;

    /**
     * Kept as the string the server sent; this class does no time parsing, so any format checks
     * belong to the caller.
     */
    @SerializedName("AccessTime")
    private String accessTime;

    public String getAccessTime()
    {
        return accessTime;
    }

    public String getTelmetiaSecurityToken()
    {
        return telmetiaSecurityToken;
    }

    public void setAccessTime(String accessTime)
    {
        this.accessTime = accessTime;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken)
    {
        this.telmetiaSecurityToken = telmetiaSecurityToken;
    }
}
