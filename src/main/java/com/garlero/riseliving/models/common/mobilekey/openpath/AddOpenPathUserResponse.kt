/*
 * Maps a reply holding a "msg" text and a "data" object, whose "token" string lands in the nested
 * OpenPathAddUser; each field stays null when absent.
 */
package com.garlero.riseliving.models.common.mobilekey.openpath

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddOpenPathUserResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var openPathData: OpenPathAddUser? = null

    inner class OpenPathAddUser {
        @Expose
        @SerializedName("token")
        var token: String? = null
    }
}
