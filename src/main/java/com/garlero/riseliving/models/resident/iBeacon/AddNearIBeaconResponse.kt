/*
 * Parses the reply to an iBeacon report: a status code, plus a Data object holding presence-log,
 * staff-notify and alert text and a DoorController that lists doors and says whether
 * authentication is required. toString walks this tree with safe calls, so any missing level
 * prints as null.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNearIBeaconResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data : Data? = null

    inner class Data{
        @SerializedName("log_presence")
        @Expose
        var logPresence: String? = null

        @SerializedName("door_controller")
        @Expose
        var doorController: DoorController? = null

        @SerializedName("notify_staff")
        @Expose
        var notifyStaff: String? = null

        @SerializedName("alerts")
        @Expose
        var alerts: String? = null
    }
    inner class DoorController{
        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("authentication_required")
        @Expose
        var authenticationRequired: Boolean? = null

        @SerializedName("doors")
        @Expose
        var doors: ArrayList<String>? = null
    }

    override fun toString(): String {
        // The nested parentheses in the printed text follow the Data and DoorController structure.
        return  "AddNearIBeaconResponse(code=${this.code}" +
                " , " +
                ("data=Data(logPresence=${this.data?.logPresence} , " +
                        "doorController=DoorController(message=${this.data?.doorController?.message}, " +
                        "authenticationRequired=${this.data?.doorController?.authenticationRequired}, " +
                        "doors=${arrayOf(this.data?.doorController?.doors).contentDeepToString()})," +
                        " notifyStaff=${this.data?.notifyStaff}," +
                        " alerts=${this.data?.alerts}))")

    }

}
