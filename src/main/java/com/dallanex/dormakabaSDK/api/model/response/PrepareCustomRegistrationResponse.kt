/*
 * Gson-mapped pair of a status object and a token string.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The status defaults to an empty Status rather than null.
 */
data class PrepareCustomRegistrationResponse(
    @SerializedName("status")
    var status: Status? = Status(),

    @SerializedName("token")
    var token: String? = null
)
