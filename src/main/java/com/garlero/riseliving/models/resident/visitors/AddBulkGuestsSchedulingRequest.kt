/*
 * Holds the body of a request that schedules one or more guests at once, which Gson writes to JSON
 * with each property under the key in its @SerializedName. Nothing here checks or links the
 * fields, so the caller fills in only the ones it needs. Under Gson's default settings a property
 * that is still null is left out of the JSON rather than sent as null.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

import java.util.ArrayList

class AddBulkGuestsSchedulingRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("guestCreator")
    @Expose
    var guestCreator: String? = null

    @SerializedName("guestName")
    @Expose
    var guestName: String? = null

    /**
     * Starts as an empty list rather than null, so it is always written, as [] when no ids are
     * added. Its camel-case key differs from the guest_ids key below, and both lists are sent side
     * by side.
     */
    @SerializedName("guestIds")
    @Expose
    var guestIds: ArrayList<String> = ArrayList()

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("floor_id")
    @Expose
    var floorId: String? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    /**
     * Defaults to an empty list, so the days key is present even for schedules that never add any.
     */
    @SerializedName("days")
    @Expose
    var days: ArrayList<String> = ArrayList()

    @SerializedName("is_added_by_PM")
    @Expose
    var isAddedByPm: Boolean? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    /**
     * Unlike the id lists, this is nullable, so the recipients_email key is absent from the JSON
     * until a list is assigned.
     */
    @SerializedName("recipients_email")
    @Expose
    var recipientsEmailList: ArrayList<String>? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    @SerializedName("visits")
    @Expose
    var visits: ArrayList<VisitInfo>? = null

    @SerializedName("is_web")
    @Expose
    var isWeb: Boolean? = null

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    /**
     * Sent under guest_ids, separately from guestIds above; filling one does not fill the other.
     */
    @SerializedName("guest_ids")
    @Expose
    var guest_Ids: ArrayList<String> = ArrayList()

    @SerializedName("dateRangeStart")
    @Expose
    var dateRangeStart: String? = null

    @SerializedName("dateRangeEnd")
    @Expose
    var dateRangeEnd: String? = null

}
