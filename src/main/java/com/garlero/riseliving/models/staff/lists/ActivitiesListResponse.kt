/*
 * Holds a Gson-parsed activity list reply: code, message, per-category counts, a list_count total
 * and the ActivityItem rows.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.staff.activity.ActivityItem

class ActivitiesListResponse {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("count_data")
    var countData: List<CountData>? = null

    @Expose
    @SerializedName("list_count")
    var listCount: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("result")
    var result: ArrayList<ActivityItem>? = null

    /**
     * The no-arg constructor lets Gson build the object, leaving absent keys null.
     */
    constructor()
}
