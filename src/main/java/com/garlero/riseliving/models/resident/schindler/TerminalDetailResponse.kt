/*
 * Single-terminal reply: one TerminalResult under data, the server's msg, and an unannotated
 * errorMessage field.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TerminalDetailResponse {

    @Expose
    @SerializedName("data")
    var terminalData: TerminalResult? = null

    var errorMessage: String? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
