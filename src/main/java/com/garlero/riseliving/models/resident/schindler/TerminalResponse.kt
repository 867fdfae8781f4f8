/*
 * Terminal-list reply. The list sits two levels down, at data.results, and is reached through
 * TerminalData.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TerminalResponse {

    @Expose
    @SerializedName("data")
    var data: TerminalData? = null

    var errorMessage: String? =null

    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
