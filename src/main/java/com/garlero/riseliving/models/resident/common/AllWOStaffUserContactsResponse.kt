/*
 * Gson model for a list reply of WOStaffUserContact entries, with a count and a timestamp string.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.WOStaffUserContact

import java.util.ArrayList

class AllWOStaffUserContactsResponse {
    /**
     * The default stays at 0 when the reply lacks "count".
     */
    @SerializedName("count")
    @Expose
    var count: Int = 0

    /**
     * Read from "results" and left null, not empty, when that key is missing.
     */
    @SerializedName("results")
    @Expose
    var result: ArrayList<WOStaffUserContact>? = null

    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null
}
