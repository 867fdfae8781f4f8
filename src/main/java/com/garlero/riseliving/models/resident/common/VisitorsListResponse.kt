/*
 * Holds visitor results decoded from JSON into Guest objects, along with the reported list count.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.Guest

class VisitorsListResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<Guest>? = null

    /**
     * Its elements are typed Any, so Gson decodes them into generic maps, lists or primitives.
     */
    @SerializedName("count_data")
    @Expose
    var countData: List<Any>? = null
}
