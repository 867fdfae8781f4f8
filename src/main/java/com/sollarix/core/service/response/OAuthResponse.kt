/*
 * Token fields read from JSON, with Gson mapping snake_case keys onto camelCase properties.
 */
package com.sollarix.core.service.response

import com.google.gson.annotations.SerializedName

data class OAuthResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("refresh_token")
    val refreshToken: String
)
