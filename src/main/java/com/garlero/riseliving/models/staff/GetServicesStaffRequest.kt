/*
 * Describes the JSON body of a staff request for a list of services, with paging, a date range and
 * many optional filters, each property mapped to its JSON key by Gson. Nullable filters left null
 * are dropped from Gson's output unless nulls are serialized. Properties with non-null defaults
 * are always sent. Being open, subclasses can add fields, and Gson serializes those along with
 * these.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy

open class GetServicesStaffRequest {
    /**
     * Sent even when never set, so a request that only fills filters still carries 10 here and 0
     * for current_page.
     */
    @SerializedName("number_of_pages")
    @Expose
    var numberOfPages: Int = 10

    @SerializedName("current_page")
    @Expose
    var currentPage: Int = 0

    @SerializedName("startdate")
    @Expose
    var startdate: String? = null

    @SerializedName("enddate")
    @Expose
    var enddate: String? = null

    /**
     * Separate from current_page: a string under its own key that stays null, and so is omitted,
     * unless set.
     */
    @SerializedName("page_number")
    @Expose
    var pageNumber: String? = null

    @SerializedName("package_status")
    @Expose
    var packageStatus: Int? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("staff_roles_id")
    @Expose
    var staffRolesId: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null


    /**
     * Serialized as false when untouched, unlike getCancelValet, which is nullable and left out
     * while null.
     */
    @SerializedName("getPMWorkorders")
    @Expose
    var getPMWorkorders: Boolean = false

    /**
     * Starts as an empty mutable list, so callers can add statuses in place, and an empty array is
     * sent when none are added.
     */
    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: ArrayList<Int> = ArrayList()

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: List<Int>? = null

    @SerializedName("residentId")
    @Expose
    var residentId: String? = null

    @SerializedName("packageRoom")
    @Expose
    var packageRoom: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Also starts empty and is always sent, as an array of CreatedBy objects.
     */
    @SerializedName("created_by")
    @Expose
    var createdBy: ArrayList<CreatedBy> = ArrayList()

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("reservation_status")
    @Expose
    var reservationStatus: List<Int>? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("getCancelValet")
    @Expose
    var getCancelValet: Boolean? = null

}
