/*
 * Request body for exiting a chat, carrying a single user id under the users_id key.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ExitChatRequest {
    @SerializedName("users_id")
    @Expose
    var usersId:String? = null
}
