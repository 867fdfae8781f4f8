/*
 * Holds one guest both as a Gson-mapped API record and as a Realm object keyed by guestId, and
 * implements Serializable so Java serialization can also pass it. Two getters build initials and a
 * display name from firstname and lastname. equals and hashCode both compare guestId lowercased
 * with LocaleHelper's locale, so ids that differ only in case count as the same guest in sets and
 * maps.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.LocaleHelper

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class Guest : RealmObject(), Serializable {

    /**
     * Realm uses this as the primary key, so each stored guest needs a distinct id, and equals
     * compares it without regard to case.
     */
    @SerializedName("guest_id")
    @Expose
    @PrimaryKey
    var guestId: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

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

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("invitedBy")
    @Expose
    var invitedBy: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("recurring")
    @Expose
    var recurring: Boolean? = null

    /**
     * The JSON key repeatingDays differs from the property name days.
     */
    @SerializedName("repeatingDays")
    @Expose
    var days: RealmList<String>? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    @SerializedName("property_visitor_pass_message")
    @Expose
    var propertyVisitorPassMessage: String? = null

    @SerializedName("unit_visitor_pass_message")
    @Expose
    var unitVisitorPassMessage: String? = null

    var isChecked: Boolean = false
    var visits: RealmList<VisitInfo>? = null
    var message: String? = null

    /**
     * Gives up to two letters, the first character of firstname and of lastname, each empty when
     * missing. For example, "Ana" and "Lee" give "AL".
     */
    val symbolName: String get() {
        val first = firstname?.take(1) ?: ""
        val lastName = lastname?.takeIf { it.isNotEmpty() }?.take(1) ?: ""
        return "$first$lastName"
    }

    /**
     * Joins firstname and lastname with one space and adds no space when lastname is null or
     * empty. For example, "Ana" and "Lee" give "Ana Lee", while a null firstname with "Lee" gives
     * " Lee".
     */
    val userDisplayName: String get() {
        val first = firstname ?: ""
        val lastName = lastname?.takeIf { it.isNotEmpty() }?.let { " $it" } ?: ""
        return first + lastName
    }

    // Guests are equal when their ids match, ignoring case
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && other::class == this::class) {
            // A guest with no id equals only itself, never another guest, not even another null-id guest.
            if (guestId == null) return false
            val other = other as Guest
            return (guestId?.lowercase(LocaleHelper.getLocale()) == other.guestId?.lowercase(
                LocaleHelper.getLocale()
            ))
        }
        return false
    }

    override fun hashCode(): Int {
        // Lowercases with the same locale as equals, so ids that differ only in case hash alike. A
        // null id hashes as 0, so the result is 21.
        var result = guestId?.lowercase(LocaleHelper.getLocale()).hashCode()
        result = 21 + result
        return result
    }
}
