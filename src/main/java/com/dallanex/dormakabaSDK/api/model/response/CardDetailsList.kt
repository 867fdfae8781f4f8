/*
 * Holds one card record that Gson reads from a JSON response object: each property takes the value
 * of the JSON key named in its annotation and stays null when that key is absent.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use, and keys missing from the JSON keep their null defaults. The annotation
 * strings, not the property names, decide which keys are read. Renaming a property leaves the
 * mapping unchanged, but editing an annotation changes it. Int and Boolean fields are nullable, so
 * a missing value stays distinct from zero or false.
 */
data class CardDetailsList(
    @SerializedName("ExternalNumber")
    var ExternalNumber: String? = null,
    @SerializedName("CardID")
    var CardID: String? = null,
    @SerializedName("VirtualCard")
    var VirtualCard: String? = null,
    @SerializedName("CardFormatID")
    var CardFormatID: Int? = null,
    @SerializedName("CityCode")
    var CityCode: Int? = null,
    @SerializedName("OfflineCode")
    var OfflineCode: Int? = null,
    @SerializedName("CardNumber")
    var CardNumber: Int? = null,
    @SerializedName("CardHolderId")
    var CardHolderId: Int? = null,
    @SerializedName("BitCount")
    var BitCount: Int? = null,
    @SerializedName("SourceGuid")
    var SourceGuid: String? = null,
    @SerializedName("HexCredential")
    var HexCredential: String? = null,
    @SerializedName("Flags")
    var Flags: Int? = null,
    @SerializedName("ProvisioningCredentialIdentifier")
    var ProvisioningCredentialIdentifier: String? = null,
    @SerializedName("LastUpdatedTime")
    var LastUpdatedTime: String? = null,
    @SerializedName("CardFlag")
    var CardFlag: Int? = null,
    @SerializedName("ExternalMapppingFlag")
    var ExternalMapppingFlag: Int? = null,
    @SerializedName("IsRevoked")
    var IsRevoked: Boolean? = null,
    @SerializedName("EnterpriseName")
    var EnterpriseName: String? = null,
    @SerializedName("BuildingAddress")
    var BuildingAddress: String? = null,
    @SerializedName("InstitutionName")
    var InstitutionName: String? = null,
    @SerializedName("CardCredential")
    var CardCredential: String? = null,
    @SerializedName("CardholderGuid")
    var CardholderGuid: String? = null,
    @SerializedName("Operation")
    var Operation: String? = null,
    @SerializedName("IsTelmetiaCard")
    var IsTelmetiaCard: Boolean? = null,
    @SerializedName("ApplicationName")
    var ApplicationName: String? = null
)
