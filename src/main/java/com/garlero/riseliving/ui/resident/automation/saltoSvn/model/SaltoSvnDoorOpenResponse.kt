/*
 * Gson model of a door-open reply; msg is read from JSON "msg", while action carries no
 * annotations.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaltoSvnDoorOpenResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    var action: String? = null
}
