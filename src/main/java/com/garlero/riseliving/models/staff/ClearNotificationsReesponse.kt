/*
 * Gson model of the clear-notifications reply, where message and code each stay null when the JSON
 * omits them.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClearNotificationsReesponse {
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("code")
    @Expose
    var code: Int? = null

}
