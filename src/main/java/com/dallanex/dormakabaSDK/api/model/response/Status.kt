/*
 * Gson-mapped code and description pair, both null unless set.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    var code: Int? = null,

    @SerializedName("Description")
    var description: String? = null
)
