/*
 * Models one guest record that Gson fills from the JSON keys named in @SerializedName and that
 * Realm stores as a row keyed by guestId. Its fields cover the guest's identity and contact data,
 * who added them, entry permissions, visit history, pass validity window, recurrence schedule, and
 * floor and suite details. Every field is nullable and starts null except days, so readers must
 * handle absent values. Three read-only properties at the end build initials and display names
 * from the name fields.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Declared open because Realm subclasses model classes at runtime; it also implements Serializable
 * alongside extending RealmObject.
 */
open class GuestDetailsItem : RealmObject(), Serializable {

    /**
     * Primary key: Realm keeps at most one stored item per guestId, so two items with the same id
     * cannot both be stored as separate rows.
     */
    @SerializedName("guest_id")
    @Expose
    @PrimaryKey
    var guestId: String? = null

    /**
     * Read from the JSON key resident_id, though the property is named selectedHostId.
     */
    @SerializedName("resident_id")
    @Expose
    var selectedHostId: String? = null

    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("addedByFirstname")
    @Expose
    var addedByFirstname: String? = null

    @SerializedName("addedByLastname")
    @Expose
    var addedByLastname: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("category_key")
    @Expose
    var categoryKey: String? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("visits")
    @Expose
    var visits: RealmList<VisitInfo>? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    @SerializedName("validFor")
    @Expose
    var validFor: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    /**
     * The only collection that starts as an empty RealmList rather than null.
     */
    @SerializedName("days")
    @Expose
    var days: RealmList<String> = RealmList()

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("recurring")
    @Expose
    var recurring: Boolean? = null

    @SerializedName("pass_valid_start_date")
    @Expose
    var passValidStartDate: String? = null

    @SerializedName("pass_valid_end_date")
    @Expose
    var passValidEndDate: String? = null

    @SerializedName("pass_valid_start_time")
    @Expose
    var passValidStartTime: String? = null

    @SerializedName("pass_valid_end_time")
    @Expose
    var passValidEndTime: String? = null

    @SerializedName("suite")
    @Expose
    var visitorSuite: VisitorSuiteInfo? = null

    @SerializedName("visitor_floor")
    @Expose
    var visitorFloor: VisitorFloorInfo? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("property_visitor_pass_message")
    @Expose
    var propertyVisitorPassMessage: String? = null

    @SerializedName("unit_visitor_pass_message")
    @Expose
    var unitVisitorPassMessage: String? = null

    @SerializedName("recipients_email")
    @Expose
    var recipientsEmail: RealmList<String>? = null

    /**
     * Initials are the first character of firstname followed by the first of lastname, each
     * dropped when missing; Ana Lee gives AL, a null firstname with Lee gives L, and both null
     * give an empty string.
     */
    val symbolName get() = "${firstname.orEmpty().take(1)}${if (lastname.isNullOrEmpty()) "" else lastname.orEmpty().take(1)}"

    /**
     * Adds a space before lastname only when lastname is non-empty; Ana with a null lastname gives
     * Ana, while a null firstname with Lee gives " Lee" with a leading space.
     */
    val userDisplayName
        get() = "${firstname.orEmpty()}${if (lastname.isNullOrEmpty()) "" else " ${lastname.orEmpty()}"}"

    /**
     * Uses the same joining rule as userDisplayName, applied to the addedBy name fields.
     */
    val addedByUserDisplayName
        get() = "${addedByFirstname.orEmpty()}${if (addedByLastname.isNullOrEmpty()) "" else " ${addedByLastname.orEmpty()}"}"
}
