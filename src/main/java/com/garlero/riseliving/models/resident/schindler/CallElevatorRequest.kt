/*
 * Request body for an elevator call: Gson writes the floor id, the terminal id and an NFC flag
 * under these keys.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CallElevatorRequest {

    @Expose
    @SerializedName("floorId")
    var floorId: String? = null

    @Expose
    @SerializedName("terminalId")
    var terminalId: String? = null

    /**
     * Starts as false, so the flag is sent as false unless a caller sets it.
     */
    @Expose
    @SerializedName("is_nfc")
    var isNFC: Boolean? = false
}
