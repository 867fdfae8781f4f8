/*
 * Reply to exiting a chat: status and msg from the server, plus unannotated fields for admin
 * removal, the removed user and the chat id.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

open class ExitChatResponse {
    @SerializedName("msg")
    @Expose
    var message:String? = null

    var errorMessage:String? = null

    @SerializedName("status")
    @Expose
    var status:String? = null

    var isAdminRemoved:Boolean = false
    var removedUser:UserContact? = null
    var chatId:String? = null

    /**
     * Returns removedUser itself, so both names always read the same object.
     */
    val adminUser:UserContact? get() = removedUser
}
