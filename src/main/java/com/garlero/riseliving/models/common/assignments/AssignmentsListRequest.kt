/*
 * Request body of optional filters for fetching assignments, set field by field before Gson
 * serializes it; with Gson's default settings any property left null is left out of the JSON.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class  AssignmentsListRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("assignment_status")
    @Expose
    var assignmentStatus: Boolean? = null

    /**
     * Dates go out as plain strings, so the caller must format them as the server expects.
     */
    @SerializedName("startdate")
    @Expose
    var startdate: String? = null

    @SerializedName("enddate")
    @Expose
    var enddate: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("_id")
    @Expose
    var assignmentId: String? = null

    @SerializedName("user_id")
    @Expose
    var user_id: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = null

    @SerializedName("serviceNumber")
    @Expose
    var serviceNumber: String? = null

    /**
     * One String sent under the plural key assignmentCategoryIds.
     */
    @SerializedName("assignmentCategoryIds")
    @Expose
    var assignmentCategoryId: String? = null

}
