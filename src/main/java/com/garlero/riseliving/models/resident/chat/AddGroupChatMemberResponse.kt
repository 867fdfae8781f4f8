/*
 * Reply to adding group chat members. It holds the server's status and msg, and the contact list
 * sent under data.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

open class AddGroupChatMemberResponse {
    @SerializedName("msg")
    @Expose
    var message:String? = null

    var errorMessage:String? = null

    @SerializedName("status")
    @Expose
    var status:String? = null

    @SerializedName("data")
    @Expose
    var allUser:ArrayList<UserContact>? = null

    /**
     * addedMember and selectedMember have no Gson annotations, unlike the parsed fields above
     * them.
     */
    var addedMember:UserContact? = null
    var selectedMember:ArrayList<String?>? = null
}
