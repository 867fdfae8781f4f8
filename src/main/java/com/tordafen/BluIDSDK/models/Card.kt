/*
 * Describes one card record that Gson reads from or writes to JSON, with each SerializedName
 * annotation naming the JSON key for its property.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * Only lastUsed is mutable, and its JSON key is lowercase unlike the others. Because this is a
 * data class, equals and hashCode include lastUsed, so changing it on a card already used as a
 * hash set element or map key leaves it under a stale hash.
 */
data class Card(
    @SerializedName("PersonCardId")
    val personCardID: String,
    @SerializedName("CardName")
    val cardName: String,
    @SerializedName("CardId")
    val cardID: String,
    @SerializedName("CardType")
    val cardType: Int,
    @SerializedName("CardACSystemId")
    val cardACSystemID: String,
    @SerializedName("CardACSystemName")
    val cardACSytemName: String,
    @SerializedName("InternalCardNumber")
    val internalCardNumber: Long,
    @SerializedName("ExternalCardNumber")
    val externalCardNumber: String,
    @SerializedName("CardSerialNumber")
    val cardSerialNumber: Int?,
    @SerializedName("FacilityCode")
    val facilityCode: Int,
    @SerializedName("IssueCode")
    val issueCode: Int,
    @SerializedName("PIN")
    val pin: String?,
    @SerializedName("Deleted")
    val deleted: Boolean,
    @SerializedName("HidInvitationCode")
    val hidInvitationCode: String?,
    @SerializedName("DateInserted")
    val dateInserted: String?,
    @SerializedName("DateUpdated")
    val dateUpdated: String?,
    @SerializedName("CardActivationStartDateTime")
    val cardActivationStartDateTime: String?,
    @SerializedName("CardDeactivationStartDateTime")
    val cardDeactivationStartDateTime: String?,
    @SerializedName("CardUserFlags")
    val cardUserFlags: Int?,
    @SerializedName("lastUsed")
    var lastUsed: Long?,
    @SerializedName("EncryptedMobileCredentials")
    val encryptedMobileCredentials: ArrayList<EncryptedMobileCredentials>,
    @SerializedName("CredentialType")
    val credentialType: CredentialType?
)
