/*
 * Inner object of a terminal-list reply; the terminals sit under its results key.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TerminalData {

    @Expose
    @SerializedName("results")
    var terminalList: List<TerminalResult>? = null

}
