/*
 * Gson model pairing a list of chat results with a count; either stays null when absent.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatData {
    @SerializedName("results")
    @Expose
    var results: List<ChatResults>? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null
}
