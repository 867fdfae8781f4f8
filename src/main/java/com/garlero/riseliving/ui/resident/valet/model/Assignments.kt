/*
 * Gson maps one valet assignment from JSON, taking the id, title and ticket number from their
 * snake-case keys.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Assignments {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("valet_assignment_title")
    @Expose
    var title: String? = null

    @SerializedName("ticket_number")
    @Expose
    var ticketNumber: Int? = null
}
