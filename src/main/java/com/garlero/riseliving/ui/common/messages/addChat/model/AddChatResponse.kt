/*
 * Gson model for an add-chat reply: a message, nested data carrying the new chat's id, and an
 * error message.
 */
package com.garlero.riseliving.ui.common.messages.addChat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddChatResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var chatData: AddChatData? = null

    /**
     * The only field here without Gson annotations.
     */
    var errorMessage: String? = null

    inner class AddChatData {
        @SerializedName("_id")
        @Expose
        var chatId: String? = null
    }

}
