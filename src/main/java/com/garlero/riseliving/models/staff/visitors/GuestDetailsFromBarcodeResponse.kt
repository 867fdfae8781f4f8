/*
 * Maps a JSON reply with status fields and a results array. Each result pairs a schedule_id with a
 * data object. That object holds the pass window, suite, floor and visit list, and nests the guest
 * as a GuestDetail. Parsing only fills these fields: nothing here checks or converts them, so
 * dates and times stay as the strings the server sends.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo
import io.realm.RealmList
import java.io.Serializable

/**
 * Every field is nullable and starts null, so a key absent from the JSON leaves its field null.
 */
class GuestDetailsFromBarcodeResponse {

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * A missing key leaves results null, while an empty array gives an empty list, so callers must
     * handle both cases.
     */
    @SerializedName("results")
    @Expose
    var results: List<Result>? = null

    inner class Result {

        @SerializedName("data")
        @Expose
        var data: Data? = null

        /**
         * Data also has its own scheduleId, read from data.schedule_id; nothing here keeps the two
         * values in step.
         */
        @SerializedName("schedule_id")
        @Expose
        var scheduleId: String? = null
    }

    inner class Data {

        @SerializedName("resident_id")
        @Expose
        var residentId: String? = null

        @SerializedName("suite")
        @Expose
        var visitorSuite: VisitorSuiteInfo? = null

        @SerializedName("unit_number")
        @Expose
        var unitNumber: String? = null

        @SerializedName("validFor")
        @Expose
        var validFor: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        /**
         * Despite the name, guest_id holds a nested object parsed into GuestDetail, not an ID
         * string; the guest's own ID is GuestDetail.id.
         */
        @SerializedName("guest_id")
        @Expose
        var guestId: GuestDetail? = null

        @SerializedName("scheduling_type")
        @Expose
        var schedulingType: Int? = null

        @SerializedName("pass_valid_start_time")
        @Expose
        var passValidStartTime: String? = null

        @SerializedName("pass_valid_start_date")
        @Expose
        var passValidStartDate: String? = null

        @SerializedName("pass_valid_end_time")
        @Expose
        var passValidEndTime: String? = null

        @SerializedName("pass_valid_end_date")
        @Expose
        var passValidEndDate: String? = null

        @SerializedName("day_of_month")
        @Expose
        var dayOfMonth: String? = null

        @SerializedName("notes")
        @Expose
        var notes: String? = null

        @SerializedName("recipients_email")
        @Expose
        var recipientsEmailList: RealmList<String>? = null

        @SerializedName("category_key")
        @Expose
        var categoryKey: String? = null

        @SerializedName("visitor_floor")
        @Expose
        var visitorFloor: VisitorFloorInfo? = null

        /**
         * Because the type is Boolean?, a missing key reads as null rather than false.
         */
        @SerializedName("permission_to_enter")
        @Expose
        var permissionToEnter: Boolean? = null

        @SerializedName("schedule_id")
        @Expose
        var scheduleId: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList here; a missing key
         * leaves it null.
         */
        @SerializedName("visits")
        @Expose
        var visits: ArrayList<VisitInfo>? = null
    }

    /**
     * userDisplayName calls orEmpty on firstname, so a null firstname with lastname "Lee" gives "
     * Lee" with a leading space, while symbolName gives "L".
     */
    inner class GuestDetail :
        Serializable {

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null
        /**
         * Example: "Ann" and "Lee" give "Ann Lee". A null or empty lastname gives "Ann".
         */
        val userDisplayName: String
            get() = "${firstname.orEmpty()}${if (lastname != null && lastname?.isNotEmpty() == true) " $lastname" else ""}"

        /**
         * First letter of each name. "Ann" and "Lee" give "AL", and a null or empty lastname gives
         * "A". A null firstname adds nothing.
         */
        val symbolName: String
            get() = "${firstname?.take(1).orEmpty()}${if (lastname == null || lastname?.isEmpty() == true) "" else lastname?.take(1)}"
    }
}
