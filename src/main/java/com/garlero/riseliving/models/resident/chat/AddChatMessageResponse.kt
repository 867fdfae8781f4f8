/*
 * Holds the server's reply to posting a chat message. It carries a msg text and a data object with
 * the new message id and any attached images.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

open class AddChatMessageResponse {
    @Expose
    @SerializedName("message")
    var message:String? = null

    /**
     * These two fields have no Gson annotations, unlike the fields parsed from the reply.
     */
    var messagePostUniqueId:String? = null
    var errorMessage:String? = null

    /**
     * Starts as an empty instance, so it is non-null until parsing writes over it.
     */
    @Expose
    @SerializedName("data")
    var chatThreadPostData:ChatThreadPostData = ChatThreadPostData()

    inner class ChatThreadPostData{
        @Expose
        @SerializedName("_id")
        var messageId:String? = null

        @Expose
        @SerializedName("images")
        var images:ArrayList<Image>? = null
    }
}
