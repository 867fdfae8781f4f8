/*
 * Gson model for a contact list reply: a count, the UserContact entries and a timestamp string.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

import java.util.ArrayList

class AllUserContactsResponse {
    @SerializedName("count")
    @Expose
     var count: Int = 0

    /**
     * Read from "results" and left null, not empty, when that key is missing.
     */
    @SerializedName("results")
    @Expose
    var result: ArrayList<UserContact>? = null

    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null
}
