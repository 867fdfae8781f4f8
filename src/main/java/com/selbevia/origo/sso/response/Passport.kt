package com.selbevia.origo.sso.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user and the organizations the user belongs to.
 */
data class Passport(
    @SerializedName("userId") var userId: String = "",
    @SerializedName("organizations") var organizations: List<String> = emptyList()
)
