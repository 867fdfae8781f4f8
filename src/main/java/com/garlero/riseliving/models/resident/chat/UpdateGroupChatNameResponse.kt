package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UpdateGroupChatNameResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    var errorMessage:String? = null
}
