/*
 * Gson-mapped pair of an integer key and a token string, bound to the JSON names Key and Token.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class BluPOINTAuthorizeData(
    @SerializedName("Key")
    val key: Int,
    @SerializedName("Token")
    val tokenType: String
)
