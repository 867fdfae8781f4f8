/*
 * Gson parses each entry of the TelmetiaCrdentials array in KSTelmetiaTourCredentialsNetworkData
 * into one of these per-reader credentials, or code builds one with the five-argument constructor.
 * A credential carries a lock serial number, a TempKey with its expiry, a single security token, a
 * list of timed tokens and the lock tour entries. Accessors pass values straight through, and
 * nothing is parsed or validated here.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one reader's Telmetia credential. A missing key leaves its field null, or 0 for
 * readerId.
 */
@Keep
public class KSTelmetiaCredentialNetworkData
{
    @SerializedName("ReaderId")
    private int readerId;

    /**
     * Kept as a String, not a boolean, so the getter returns whatever text the server sent and
     * callers must interpret it; null when absent.
     */
    @SerializedName("IsConfigurationRequired")
    private String isConfigurationRequired;

    @SerializedName("LockSerialNumber")
    private String lockSerialNumber;

    @SerializedName("TempKey")
    private String tempKey;

    /**
     * Stored as the raw string from the reply; no date parsing happens in this class.
     */
    @SerializedName("TempKeyExpire")
    private String tempKeyExpire;

    @SerializedName("TelmetiaSecurityToken")
    private String telmetiaSecurityToken;

    /**
     * Both the single token above and this list of KSTelmetiaSecurityTokenNetworkData can arrive
     * in one reply; they are parsed separately and nothing here keeps them in step.
     */
    @SerializedName("TelmetiaSecurityTokenList")
    private List<KSTelmetiaSecurityTokenNetworkData> telmetiaSecurityTokenList;

    /**
     * The JSON key is "TelmetiaLockTourList", though the accessors are getLockTourNetworkDataList
     * and setLockTourNetworkDataList.
     */
    @SerializedName("TelmetiaLockTourList")
    private List<KSTelmetiaTourNetworkData> lockTourList;

    /**
     * Declared because the other constructor removes the implicit no-arg one; Gson uses a no-arg
     * constructor when the class has one.
     */
    public KSTelmetiaCredentialNetworkData()
    {
    }

    /**
     * Builds an entry in code, leaving isConfigurationRequired, tempKeyExpire and
     * telmetiaSecurityTokenList null. The list is stored as passed, not copied.
     */
    public KSTelmetiaCredentialNetworkData(int readerId, String lockSerialNumber, String tempKey, String telmetiaSecurityToken, List<KSTelmetiaTourNetworkData> lockTourDataList)
    {
        this.readerId = readerId;
        this.lockSerialNumber = lockSerialNumber;
        this.tempKey = tempKey;
        this.telmetiaSecurityToken = telmetiaSecurityToken;
        this.lockTourList = lockTourDataList;
    }

    public String getTelmetiaSecurityToken()
    {
        return telmetiaSecurityToken;
    }

    public List<KSTelmetiaSecurityTokenNetworkData> getTelmetiaSecurityTokenList()
    {
        return telmetiaSecurityTokenList;
    }

    public String getLockSerialNumber()
    {
        return lockSerialNumber;
    }

    public List<KSTelmetiaTourNetworkData> getLockTourNetworkDataList()
    {
        return lockTourList;
    }

    public int getReaderId()
    {
        return readerId;
    }

    public String getTempKey()
    {
        return tempKey;
    }

    public String getTempKeyExpire()
    {
        return tempKeyExpire;
    }

    /**
     * Named like a boolean getter but returns the raw String; the matching setter is
     * setConfigurationRequired.
     */
    public String isConfigurationRequired()
    {
        return isConfigurationRequired;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken)
    {
        this.telmetiaSecurityToken = telmetiaSecurityToken;
    }

    public void setTelmetiaSecurityTokenList(List<KSTelmetiaSecurityTokenNetworkData> telmetiaSecurityTokenList)
    {
        this.telmetiaSecurityTokenList = telmetiaSecurityTokenList;
    }

    public void setConfigurationRequired(String isConfigurationRequired)
    {
        this.isConfigurationRequired = isConfigurationRequired;
    }

    public void setLockSerialNumber(String lockSerialNumber)
    {
        this.lockSerialNumber = lockSerialNumber;
    }

    public void setLockTourNetworkDataList(List<KSTelmetiaTourNetworkData> lockTourNetworkDataList)
    {
        this.lockTourList = lockTourNetworkDataList;
    }

    public void setReaderId(int readerId)
    {
        this.readerId = readerId;
    }

    public void setTempKey(String tempKey)
    {
        this.tempKey = tempKey;
    }

    public void setTempKeyExpire(String tempKeyExpire)
    {
        this.tempKeyExpire = tempKeyExpire;
    }
}
