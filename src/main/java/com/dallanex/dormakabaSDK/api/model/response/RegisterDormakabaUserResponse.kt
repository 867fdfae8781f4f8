/*
 * Top-level registration response that wraps Data, a success flag and a token status.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Inherited message and errorCode are left out of the generated equals, hashCode and toString.
 */
data class RegisterDormakabaUserResponse(
    @SerializedName("Data")
    var data: Data? = Data(),

    @SerializedName("IsSuccess")
    var isSuccess: Boolean? = null,

    @SerializedName("TokenStatus")
    var tokenStatus: String? = null
) : ErrorResponse()
