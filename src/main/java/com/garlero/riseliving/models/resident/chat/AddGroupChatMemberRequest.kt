/*
 * Request body that lists the user ids to add to a group chat under the user_ids key.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddGroupChatMemberRequest {
    @SerializedName("user_ids")
    @Expose
    var chatMembersList:ArrayList<String>? = null
}
