/*
 * Reply to deleting a group chat: the server's status string, plus an errorMessage with no JSON
 * annotation.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DeleteGroupResponse{
    var errorMessage:String? = null

    @SerializedName("status")
    @Expose
    var status:String? = null
}
