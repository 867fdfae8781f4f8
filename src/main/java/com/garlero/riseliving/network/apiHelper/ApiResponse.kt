package com.garlero.riseliving.network.apiHelper

import com.google.gson.annotations.SerializedName

/**
 * A response body with its HTTP-style code and result.
 */
data class ApiResponse<T>(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("result")
    val result: T? = null,
    @SerializedName("message")
    val message: String? = null
)
