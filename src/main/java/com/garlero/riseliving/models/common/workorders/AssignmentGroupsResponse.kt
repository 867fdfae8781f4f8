/*
 * Gson wrapper for a list reply: count stays 0 and the list stays null when the JSON omits those
 * keys.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentGroupsResponse {
    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("results")
    @Expose
    var assignmentGroupsList: ArrayList<AssignmentGroups>? = null
}
