/*
 * Request body for updating a guest's details, where Gson writes each field under its
 * SerializedName key and, by default, leaves out properties that are null.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateGuestDataRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("guest_id")
    var guestId: String? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("phone_no")
    var phoneNo: String? = null

    @Expose
    @SerializedName("resident_id")
    var residentId: String? = null

    /**
     * The list fields start empty rather than null, so they serialize as an empty JSON array when
     * nothing is added.
     */
    @Expose
    @SerializedName("secondary_phone_nos")
    var secondaryPhoneNos: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("secondary_emails")
    var secondaryEmail: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("notify_id")
    var notifyId: String? = null

    /**
     * This property goes out under the key schedule_id, so the Kotlin name and the JSON key
     * differ.
     */
    @Expose
    @SerializedName("schedule_id")
    var existingSchedulingId: String? = null

    /**
     * The three flags are nullable, so an unset flag is omitted by default Gson rather than sent
     * as false.
     */
    @Expose
    @SerializedName("update_confirm")
    var updateConfirm: Boolean? = null

    @Expose
    @SerializedName("is_forced")
    var isForced: Boolean? = null

    @Expose
    @SerializedName("is_edited_once")
    var isEditedOnce: Boolean? = null

    @Expose
    @SerializedName("existing_bulk_ids")
    var existingBulkIds: ArrayList<String> = ArrayList()
}
