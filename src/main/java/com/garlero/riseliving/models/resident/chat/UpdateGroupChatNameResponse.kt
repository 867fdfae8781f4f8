/*
 * Reply to renaming a group chat. It holds the server's status and msg, the updated group details
 * sent under data, and an unannotated errorMessage.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail

open class UpdateGroupChatNameResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    var errorMessage:String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    var chatGroupDetail: ChatDetail? = null
}
