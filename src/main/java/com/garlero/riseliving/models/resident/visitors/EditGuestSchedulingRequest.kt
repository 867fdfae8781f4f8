/*
 * Describes the JSON body for editing a guest's schedule. Gson maps each property to the key named
 * in its @SerializedName, and the caller fills the fields before serializing. Under Gson's default
 * settings, nullable fields left null are left out, while option and days always carry a value.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

import java.util.ArrayList

class EditGuestSchedulingRequest {

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("floor_id")
    @Expose
    var floorId: String? = null

    @SerializedName("guest_schedule_id")
    @Expose
    var guestScheduleId: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    /**
     * Not nullable and defaults to 0, so this key is always sent, as 0 if the caller never sets
     * it.
     */
    @SerializedName("option")
    @Expose
    var option: Int = 0

    @SerializedName("recipients_email")
    @Expose
    var recipientsEmail: ArrayList<String>? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    /**
     * Starts as an empty list, so it is sent as [] rather than dropped when no days are added.
     */
    @SerializedName("days")
    @Expose
    var days = arrayListOf<String>()

    @SerializedName("visits")
    @Expose
    var visits: ArrayList<VisitInfo>? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

}
