/*
 * Lists the cards to delete for an NFC removal request as three string lists (card ids,
 * provisioning credential identifiers and reference identifiers) plus the device manufacturer. No
 * code here ties the three lists to each other in length or order; any pairing between them is
 * left to the caller that fills them.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSDeleteNFCCardNetworkRequest {
    @SerializedName("CardId")
    private List<String> cardId;

    @SerializedName("DeviceManufacturer")
    private String deviceManufacturer;

    /**
     * The long keys ProvisioningCredentialIdentifiersDeletedCardDetails and
     * ReferenceIdentifiersDeletedCardDetails are written verbatim. A null list is left out by a
     * default Gson, while an empty list is sent as [].
     */
    @SerializedName("ProvisioningCredentialIdentifiersDeletedCardDetails")
    private List<String> provisioningCredentialIdentifiersDeletedCardDetails;

    @SerializedName("ReferenceIdentifiersDeletedCardDetails")
    private List<String> referenceIdentifiersDeletedCardDetails;

    public List<String> getCardId() {
        return cardId;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public List<String> getProvisioningCredentialIdentifiersDeletedCardDetails() {
        return provisioningCredentialIdentifiersDeletedCardDetails;
    }

    public List<String> getReferenceIdentifiersDeletedCardDetails() {
        return referenceIdentifiersDeletedCardDetails;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so ids added to that list later are
     * still serialized.
     */
    public void setCardId(List<String> cardId) {
        this.cardId = cardId;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setProvisioningCredentialIdentifiersDeletedCardDetails(List<String> provisioningCredentialIdentifiersDeletedCardDetails) {
        this.provisioningCredentialIdentifiersDeletedCardDetails = provisioningCredentialIdentifiersDeletedCardDetails;
    }

    public void setReferenceIdentifiersDeletedCardDetails(List<String> referenceIdentifiersDeletedCardDetails) {
        this.referenceIdentifiersDeletedCardDetails = referenceIdentifiersDeletedCardDetails;
    }
}
