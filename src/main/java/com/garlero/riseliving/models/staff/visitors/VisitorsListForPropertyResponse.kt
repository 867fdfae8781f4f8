/*
 * Decoded reply for a property's visitor list: a status code, a list of Guest entries from the
 * resident visitors model, and list_count.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.Guest

import java.util.ArrayList

class VisitorsListForPropertyResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("results")
    var results: ArrayList<Guest>? = null

    @Expose
    @SerializedName("list_count")
    var listCount: Int? = null
}
