/*
 * Floor-list reply. Each entry under data is parsed as a TerminalResult, so only its _id and name
 * are kept.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FloorResponse {

    @Expose
    @SerializedName("data")
    var floorList: List<TerminalResult>? = null

    var errorMessage: String? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
