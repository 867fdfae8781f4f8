/*
 * Parses a door-open reply in which message accepts either the "message" or the "msg" key, while
 * doorId and errorMessage have no JSON mapping annotations.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class OpenAuthenticatedDoorResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message: String? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    var doorId: String? = null

    var errorMessage: String? = null
}
