/*
 * Maps a server reply that carries only a "msg" text, which stays null when absent.
 */
package com.garlero.riseliving.models.common.mobilekey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccessLogResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

}
