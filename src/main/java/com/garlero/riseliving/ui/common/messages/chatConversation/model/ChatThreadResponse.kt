/*
 * Gson model for a chat thread reply: a message, a status code and the thread data.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatThreadResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    /**
     * The only field here without Gson annotations.
     */
    var errorMessage: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("data")
    @Expose
    var threadData: ChatData? = null
}
