/*
 * Gson maps token JSON fields, including dotted keys ".issued" and ".expires", onto this
 * Serializable record.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class UserData (
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("token_type")
    var tokenType: String,

    @SerializedName("expires_in")
    var expiresIn: BigInteger,

    @SerializedName("userName")
    var userName: String,

    @SerializedName(".issued")
    var issued: String,

    @SerializedName(".expires")
    var expires: String
): Serializable
