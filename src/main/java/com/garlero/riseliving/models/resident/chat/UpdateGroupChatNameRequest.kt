/*
 * Request body carrying the new group chat name under the chat_groupname key.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateGroupChatNameRequest {

    @SerializedName("chat_groupname")
    @Expose
    var chatGroupname: String? = null
}
