/*
 * Builds the JSON body for fetching notifications and related service and work-order lists. It
 * combines user, property, unit and service filters with paging, a date range, signing and sort
 * options. By default Gson leaves out nullable fields that are still null. The String fields
 * default to empty and the assignment and clear flags default to true, so those keys are always
 * sent.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NotificationsRequest {

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("make_true")
    var makeTrue: Boolean? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("page_number")
    var pageNumber: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("service")
    var service: Boolean? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: String? = null

    /**
     * Sent as a JSON array of integers.
     */
    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: List<Int>? = null

    /**
     * These keys are camelCase while most others are snake_case, and each annotation value is the
     * exact key sent.
     */
    @Expose
    @SerializedName("getPMWorkorders")
    var getPMWorkorders: Boolean? = null

    @Expose
    @SerializedName("assignmentCategoryIds")
    var assignmentCategoryIds: String = ""

    @Expose
    @SerializedName("assignment_status")
    var assignment_status: Boolean = true

    @Expose
    @SerializedName("service_number")
    var service_number: String = ""

    @Expose
    @SerializedName("startdate")
    var startdate: String = ""

    @Expose
    @SerializedName("enddate")
    var enddate: String = ""

    @Expose
    @SerializedName("is_signed")
    var isSigned: String = ""

    /**
     * The property sortFiled is sent under the key sort_fields.
     */
    @Expose
    @SerializedName("sort_fields")
    var sortFiled: String = ""

    @Expose
    @SerializedName("sort_direction")
    var sortDirection: String = ""

    @Expose
    @SerializedName("clear_notification")
    var clearNotification: Boolean = true

}
