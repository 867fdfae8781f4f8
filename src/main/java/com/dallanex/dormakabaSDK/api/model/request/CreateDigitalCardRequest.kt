/*
 * Gson request body carrying a list of card format ids, empty by default, and an optional PKOC
 * string.
 */
package com.dallanex.dormakabaSDK.api.model.request

import com.google.gson.annotations.SerializedName

data class CreateDigitalCardRequest(
    @SerializedName("CardFormatId")
    var CardFormatId: ArrayList<Int> = arrayListOf(),
    @SerializedName("PKOC")
    var PKOC: String? = null
)
