/*
 * Request body for starting a chat. It carries the recipient user ids, the message text, the
 * property id, a numeric chat type and a group name, each under a snake_case JSON key.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddChatRequest {
    @Expose
    @SerializedName("to_users_id")
    var toUsersId: ArrayList<String>? = null;


    @Expose
    @SerializedName("message")
    var message: String ?= null

    @Expose
    @SerializedName("property_id")
    var propertyId: String ?= null

    /**
     * Same chat_type key and Int code as in ChatListRequest and ChatListResponse.
     */
    @Expose
    @SerializedName("chat_type")
    var chatType: Int ?= null

    @Expose
    @SerializedName("chat_groupname")
    var chatGroupName: String ?= null
}
