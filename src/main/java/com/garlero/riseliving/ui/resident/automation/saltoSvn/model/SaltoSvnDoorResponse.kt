/*
 * Gson model of a door-list reply, carrying a message and the doors parsed from the JSON "data"
 * array.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SaltoSvnDoorResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * Stays null when the reply has no "data" key, so callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    var saltoSvnDoorList: ArrayList<SaltoSvnDoor>? = null
    var action: String? = null

}
