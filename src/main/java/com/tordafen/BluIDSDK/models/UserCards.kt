/*
 * Gson maps the JSON keys UserId and Cards onto one user's replaceable card list.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class UserCards (
    @SerializedName("UserId")
    val userID: String,

    @SerializedName("Cards")
    var cards: ArrayList<Card>,
)
