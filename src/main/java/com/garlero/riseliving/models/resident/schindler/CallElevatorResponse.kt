/*
 * Reply to an elevator call: the floor pair under data, the server's msg text, and an errorMessage
 * field with no JSON annotation.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CallElevatorResponse {

    @Expose
    @SerializedName("data")
    var callElevator: CallElevatorData? = null

    var errorMessage: String? =null

    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
