/*
 * Request model for posting a chat thread message. Only the nested data object holding the message
 * text carries Gson annotations; the service id, unique post id and image list sit beside it
 * without any.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class AddChatThreadRequest {

    var serviceId: String? = null
    var messagePostUniqueId: String? = null
    var chatImagesList: ArrayList<String>? = null

    @SerializedName("data")
    @Expose
    var chatThreadPostData: ChatThreadPostData = ChatThreadPostData()

    inner class ChatThreadPostData {
        @SerializedName("message")
        @Expose
        var message: String? = null
    }

}
