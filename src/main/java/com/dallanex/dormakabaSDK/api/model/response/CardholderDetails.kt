/*
 * Holds one cardholder's profile as parsed by Gson from a response, with names, contact numbers,
 * identifiers, integer flags and boolean feature switches. Each property is a nullable var that
 * defaults to null, so any JSON key that is absent, or whose value is null, stays null rather than
 * failing the parse. Callers have to null-check every field before use.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use to build an instance before filling its fields. Each SerializedName must
 * match the JSON key exactly, case included, or that field silently stays null. As a data class,
 * equals, hashCode and copy cover all properties.
 */
data class CardholderDetails(

    @SerializedName("FirstName")
    var FirstName: String? = null,

    @SerializedName("MiddleName")
    var MiddleName: String? = null,

    @SerializedName("LastName")
    var LastName: String? = null,

    @SerializedName("ProfileImageUrl")
    var ProfileImageUrl: String? = null,

    @SerializedName("CardholderInstId")
    var CardholderInstId: Int? = null,

    @SerializedName("EmailId")
    var EmailId: String? = null,

    @SerializedName("PhoneNumber")
    var PhoneNumber: String? = null,

    @SerializedName("CountryCode")
    var CountryCode: String? = null,

    @SerializedName("MobileNumber")
    var MobileNumber: String? = null,

    @SerializedName("IsIc")
    var IsIc: Boolean? = null,

    @SerializedName("MobileVerificationFlag")
    var MobileVerificationFlag: Int? = null,

    @SerializedName("AppLatestVersion")
    var AppLatestVersion: String? = null,

    @SerializedName("CardHolderId")
    var CardHolderId: Int? = null,

    @SerializedName("UserFlag")
    var UserFlag: Int? = null,

    @SerializedName("IsBleEnabledInst")
    var IsBleEnabledInst: Boolean? = null,

    @SerializedName("IsReRgister")
    var IsReRgister: Boolean? = null,

    @SerializedName("CardHolderFlags")
    var CardHolderFlags: Int? = null,

    @SerializedName("SharingInstanceIdentifier")
    var SharingInstanceIdentifier: String? = null,

    @SerializedName("HasNFCCredential")
    var HasNFCCredential: Boolean? = null,

    @SerializedName("IsAppStoreBuild")
    var IsAppStoreBuild: Boolean? = null,

    @SerializedName("IsKAAppStoreBuild")
    var IsKAAppStoreBuild: Boolean? = null,

    @SerializedName("EnterpriseID")
    var EnterpriseID: Int? = null,

    @SerializedName("EnterpriseFlag")
    var EnterpriseFlag: Int? = null,

    @SerializedName("TCIValues")
    var TCIValues: String? = null,

    @SerializedName("VirtualCard")
    var VirtualCard: String? = null,

    @SerializedName("IsPrimaryIdentity")
    var IsPrimaryIdentity: Boolean? = null,

    @SerializedName("InstitutionName")
    var InstitutionName: String? = null,

    @SerializedName("IsDormakabaSubscribed")
    var IsDormakabaSubscribed: Boolean? = null


) {

}
