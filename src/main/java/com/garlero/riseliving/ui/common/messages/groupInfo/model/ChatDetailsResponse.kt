/*
 * Wraps a chat-details reply from the server: a status code, a "msg" text and the ChatDetail found
 * under "data".
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatDetailsResponse {

    /**
     * This field has no Gson annotations, unlike the others in this class.
     */
    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var chatDetail: ChatDetail? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * A read-only alias that returns chatDetail.
     */
    val detail: ChatDetail? get() = chatDetail
}
