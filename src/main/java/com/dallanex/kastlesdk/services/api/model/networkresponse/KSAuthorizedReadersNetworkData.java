/*
 * Gson model for the Data object of the authorized-readers reply, gathering readers, buildings,
 * cards, cardholders, enterprise and site settings, elevators, floors and Telmetia details in one
 * payload. Each list field is filled from its JSON key and stays null when the key is missing, so
 * callers must null-check before iterating. KSAuthorizedReadersNetworkResponse wraps it. The
 * getters and setters pass the stored references through, with no copying or checks.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;

import java.util.List;

@Keep
public class KSAuthorizedReadersNetworkData
{
    @Expose
    @SerializedName("DeviceAttribute")
    private List<KSDeviceAttribute> deviceAttribute = null;
    @Expose
    @SerializedName("AuthorizedReadersList")
    private List<KSReaderNetworkData> authorizedReadersList = null;
    @Expose
    @SerializedName("BuildingDetailsList")
    private List<KSBuildingDetailsNetworkData> buildingDetailsList;
    @Expose
    @SerializedName("BuildingLocations")
    private List<KSBuildingLocationNetworkData> buildingLocations = null;
    /**
     * A single card object under CardDetails, separate from the CardDetailsList array further
     * down; both keys can be present and are parsed independently.
     */
    @Expose
    @SerializedName("CardDetails")
    private KSCardDetailsNetworkData cardDetails;
    @Expose
    @SerializedName("EnterpriseSubscriptions")
    private List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions = null;
    @Expose
    @SerializedName("EnterpriseConfiguration")
    private List<KSEnterpriseConfigurationNetworkData> enterpriseConfiguration = null;
    @Expose
    @SerializedName("SiteConfigurationDetailsList")
    private List<KSSiteConfigurationDetailsNetworkData> siteConfigurationDetailsList;
    /**
     * Keys differ from the accessor names. "TelmetiaCmsDetails" feeds getTelmetiaCMSDataList,
     * "HandsfreeEnableInstList" feeds getHandsfreeEnableInstIdList and "EncryptionGuidList" feeds
     * getEncryptionCredentialsGUIDList. Fields may be renamed, but the key strings must stay.
     */
    @Expose
    @SerializedName("TelmetiaCmsDetails")
    private List<KSTelmetiaCMSData> telmetiaCMSDataList;
    @Expose
    @SerializedName("ElevatorDetails")
    private List<KSElevatorDetailNetworkData> elevatorDetails;
    /**
     * A list here, whereas KSAddNfcCardNetworkData maps the same CardholderDetails key to a single
     * object, so neither class can parse the other's payload for this key.
     */
    @Expose
    @SerializedName("CardholderDetails")
    private List<KSCardholderDetailsNetworkData> cardholderDetails;
    /**
     * The field name starts with a capital letter, unlike its neighbours; getCardDetailsList and
     * setCardDetailsList are the only accessors that reach it.
     */
    @Expose
    @SerializedName("CardDetailsList")
    private List<KSCardDetailsNetworkData> CardDetailsList;
    @Expose
    @SerializedName("ReaderInstSubscription")
    private List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions;
    /**
     * Parsed as a list of Integer, so JSON numbers are boxed; a JSON null element stays a null
     * entry, and unboxing it would throw.
     */
    @Expose
    @SerializedName("HandsfreeEnableInstList")
    private List<Integer> handsfreeEnableInstIdList = null;
    @Expose
    @SerializedName("EncryptionGuidList")
    private List<KSEncryptionCredentialsGUID> encryptionCredentialsGUIDList = null;
    /**
     * Like the other lists, this is null, not empty, when the server omits DefaultFloors.
     */
    @Expose
    @SerializedName("DefaultFloors")
    private List<KSDefaultFloorNetworkData> defaultFloors;

    /**
     * The element type KSTelmetiaCMSData comes from the response package, not this one, so changes
     * to that class change how this key parses.
     */
    public List<KSTelmetiaCMSData> getTelmetiaCMSDataList()
    {
        return telmetiaCMSDataList;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's data.
     */
    public List<KSReaderNetworkData> getAuthorizedReadersList()
    {
        return authorizedReadersList;
    }

    public List<KSBuildingDetailsNetworkData> getBuildingDetailsList()
    {
        return buildingDetailsList;
    }

    public List<KSBuildingLocationNetworkData> getBuildingLocations()
    {
        return buildingLocations;
    }

    /**
     * Returns null when the CardDetails key is absent; it does not fall back to the first entry of
     * getCardDetailsList.
     */
    public KSCardDetailsNetworkData getCardDetails()
    {
        return cardDetails;
    }

    public List<KSCardDetailsNetworkData> getCardDetailsList()
    {
        return CardDetailsList;
    }

    public List<KSCardholderDetailsNetworkData> getCardholderDetails()
    {
        return cardholderDetails;
    }

    public List<KSDefaultFloorNetworkData> getDefaultFloors()
    {
        return defaultFloors;
    }

    public List<KSDeviceAttribute> getDeviceAttribute()
    {
        return deviceAttribute;
    }

    public List<KSElevatorDetailNetworkData> getElevatorDetails()
    {
        return elevatorDetails;
    }

    public List<KSEncryptionCredentialsGUID> getEncryptionCredentialsGUIDList()
    {
        return encryptionCredentialsGUIDList;
    }

    public List<KSEnterpriseConfigurationNetworkData> getEnterpriseConfiguration()
    {
        return enterpriseConfiguration;
    }

    public List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscriptions()
    {
        return enterpriseSubscriptions;
    }

    public List<Integer> getHandsfreeEnableInstIdList()
    {
        return handsfreeEnableInstIdList;
    }

    public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions()
    {
        return readerInstSubscriptions;
    }

    public List<KSSiteConfigurationDetailsNetworkData> getSiteConfigurationDetailsList()
    {
        return siteConfigurationDetailsList;
    }

    /**
     * Setters store the reference given, including null, and are how code builds or alters this
     * payload outside of Gson.
     */
    public void setTelmetiaCMSDataList(List<KSTelmetiaCMSData> telmetiaCMSDataList)
    {
        this.telmetiaCMSDataList = telmetiaCMSDataList;
    }

    public void setAuthorizedReadersList(List<KSReaderNetworkData> authorizedReadersList)
    {
        this.authorizedReadersList = authorizedReadersList;
    }

    public void setBuildingDetailsList(List<KSBuildingDetailsNetworkData> buildingDetailsList)
    {
        this.buildingDetailsList = buildingDetailsList;
    }

    public void setBuildingLocations(List<KSBuildingLocationNetworkData> buildingLocations)
    {
        this.buildingLocations = buildingLocations;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails)
    {
        this.cardDetails = cardDetails;
    }

    public void setCardDetailsList(List<KSCardDetailsNetworkData> cardDetailsList)
    {
        this.CardDetailsList = cardDetailsList;
    }

    public void setCardholderDetails(List<KSCardholderDetailsNetworkData> cardholderDetails)
    {
        this.cardholderDetails = cardholderDetails;
    }

    public void setDefaultFloors(List<KSDefaultFloorNetworkData> defaultFloors)
    {
        this.defaultFloors = defaultFloors;
    }

    public void setDeviceAttribute(List<KSDeviceAttribute> deviceAttribute)
    {
        this.deviceAttribute = deviceAttribute;
    }

    public void setElevatorDetails(List<KSElevatorDetailNetworkData> elevatorDetails)
    {
        this.elevatorDetails = elevatorDetails;
    }

    public void setEncryptionCredentialsGUIDList(List<KSEncryptionCredentialsGUID> encryptionCredentialsGUIDList)
    {
        this.encryptionCredentialsGUIDList = encryptionCredentialsGUIDList;
    }

    public void setEnterpriseConfiguration(List<KSEnterpriseConfigurationNetworkData> enterpriseConfiguration)
    {
        this.enterpriseConfiguration = enterpriseConfiguration;
    }

    public void setEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions)
    {
        this.enterpriseSubscriptions = enterpriseSubscriptions;
    }

    /**
     * Stores the list as given; passing null restores the state of a reply without
     * HandsfreeEnableInstList.
     */
    public void setHandsfreeEnableInstIdList(List<Integer> handfreeEnableInst)
    {
        this.handsfreeEnableInstIdList = handfreeEnableInst;
    }

    public void setReaderInstSubscriptions(List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions)
    {
        this.readerInstSubscriptions = readerInstSubscriptions;
    }

    public void setSiteConfigurationDetailsList(List<KSSiteConfigurationDetailsNetworkData> siteConfigurationDetailsList)
    {
        this.siteConfigurationDetailsList = siteConfigurationDetailsList;
    }
}
