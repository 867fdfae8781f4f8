/*
 * Request body for attaching images to a group chat, giving service and user ids with a list of
 * image strings.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddGroupChatImageRequest {
    @Expose
    @SerializedName("service_id")
    var serviceId:String? = null

    @Expose
    @SerializedName("users_id")
    var usersId:String? = null

    /**
     * Starts empty rather than null, so callers can add to it directly.
     */
    @Expose
    @SerializedName("image")
    var image:ArrayList<String> = arrayListOf()
}
