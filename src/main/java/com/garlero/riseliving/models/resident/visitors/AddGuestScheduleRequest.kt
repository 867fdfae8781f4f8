/*
 * Holds the body of a request that schedules one guest, which Gson writes to JSON under each
 * @SerializedName key. It carries the same scheduling fields as the bulk request, but with a
 * single guest_id and the resident's name in place of guest id lists. Under Gson's default
 * settings, properties left null are left out of the JSON.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

import java.util.ArrayList

class AddGuestScheduleRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("resident_id")
    var residentId: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String? = null

    @Expose
    @SerializedName("floor_id")
    var floorId: String? = null

    @Expose
    @SerializedName("suite_id")
    var suiteId: String? = null

    @Expose
    @SerializedName("start_date")
    var startDate: String? = null

    @Expose
    @SerializedName("end_date")
    var endDate: String? = null

    @Expose
    @SerializedName("start_time")
    var startTime: String? = null

    @Expose
    @SerializedName("end_time")
    var endTime: String? = null

    /**
     * Defaults to an empty list, so days is always sent, as [] when no day is added.
     */
    @Expose
    @SerializedName("days")
    var days: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("guest_id")
    var guestId: String? = null

    @Expose
    @SerializedName("scheduling_type")
    var schedulingType: Int? = null

    @Expose
    @SerializedName("permission_to_enter")
    var permissionToEnter: Boolean? = null

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("unit_lock_access")
    var unitLockAccess: Boolean? = null

    @Expose
    @SerializedName("day_of_month")
    var dayOfMonth: String? = null

    @Expose
    @SerializedName("specific_date")
    var specificDate: String? = null

    @Expose
    @SerializedName("recipients_email")
    var recipientsEmailList: ArrayList<String>? = null

    /**
     * Non-null with a default of 0, so option is always sent, as 0 when the caller never sets it.
     * The bulk request leaves it out while it is null.
     */
    @Expose
    @SerializedName("option")
    var option: Int = 0

    var visits: ArrayList<VisitInfo>? = null

    @Expose
    @SerializedName("resident_firstname")
    var residentFirstname: String? = null

    @Expose
    @SerializedName("resident_lastname")
    var residentLastname: String? = null

}
