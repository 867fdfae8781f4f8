/*
 * Gson-mapped payload of a registration result: application user name and password, app ID,
 * credential, key ID, two creation flags and a failure message.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and defaults to null, except the nested
 * PrepareCustomRegistrationResponse, which starts as an empty instance.
 */
data class Data(
    @SerializedName("PrepareCustomRegistrationResponse")
    var prepareCustomRegistrationResponse: PrepareCustomRegistrationResponse? = PrepareCustomRegistrationResponse(),

    @SerializedName("ApplicationUserName")
    var applicationUserName: String? = null,

    @SerializedName("ApplicationUserPassword")
    var applicationUserPassword: String? = null,

    @SerializedName("AppID")
    var appID: String? = null,

    @SerializedName("Credential")
    var credential: String? = null,

    @SerializedName("KeyId")
    var keyId: String? = null,

    @SerializedName("IsDormakabaCredentialCreated")
    var isDormakabaCredentialCreated: Boolean? = null,

    @SerializedName("IsDormakabaTokenCreated")
    var isDormakabaTokenCreated: Boolean? = null,

    @SerializedName("FailureMessage")
    var failureMessage: String? = null // error messages if any
)
