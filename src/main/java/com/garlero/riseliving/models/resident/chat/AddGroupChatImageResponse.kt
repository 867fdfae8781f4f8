/*
 * Reply to a group image upload: the server's msg text, plus an errorMessage with no JSON
 * annotation.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddGroupChatImageResponse {
    @Expose
    @SerializedName("msg")
    var message:String? = null

    var errorMessage:String? = null
}
