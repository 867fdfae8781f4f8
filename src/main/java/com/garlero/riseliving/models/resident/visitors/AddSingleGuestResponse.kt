/*
 * Holds the Gson-parsed reply to adding one guest. It carries a status code and message, the
 * created guest record, the new guest and schedule ids, and two flags. The top-level properties
 * and the nested GuestData record map their JSON keys through SerializedName. All of them start as
 * null except isWatched.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSingleGuestResponse {

        @SerializedName("code")
        @Expose
        var code: Int? = null
        @SerializedName("message")
        @Expose
        var message: String? = null
        @SerializedName("guest_data")
        @Expose
        var guestData: GuestData? = null
        @SerializedName("guest_id")
        @Expose
        var guestId: String? = null
        @SerializedName("schedule_id")
        @Expose
        var scheduleId: String? = null
        @SerializedName("email_exists")
        @Expose
        var emailExists: Boolean? = null
        /**
         * Non-null with a false default, so when the reply omits is_watched the value set by the
         * constructor stays false rather than null.
         */
        @SerializedName("is_watched")
        @Expose
        var isWatched: Boolean = false

    /**
     * Inner class, so each GuestData instance belongs to an enclosing AddSingleGuestResponse.
     */
    inner class GuestData {

        @SerializedName("_id")
        @Expose
        var id: String? = null
        @SerializedName("resident_id")
        @Expose
        var residentId: String? = null
        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null
        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null
        @SerializedName("firstname")
        @Expose
        var firstname: String? = null
        @SerializedName("lastname")
        @Expose
        var lastname: String? = null
        @SerializedName("email")
        @Expose
        var email: String? = null
        @SerializedName("address")
        @Expose
        var address: String? = null
        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null
        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null
        @SerializedName("nda_signature")
        @Expose
        var ndaSignature: String? = null
        /**
         * Typed as List<Any>, so Gson fills it with its generic forms: strings, Double for
         * numbers, and maps for JSON objects. Callers must cast each element.
         */
        @SerializedName("secondary_phone_nos")
        @Expose
        var secondaryPhoneNos: List<Any>? = null
        @SerializedName("secondary_emails")
        @Expose
        var secondaryEmails: List<Any>? = null
        @SerializedName("message")
        @Expose
        var message: String? = null
        @SerializedName("is_new")
        @Expose
        var isNew: Boolean? = null
        @SerializedName("is_edited_once")
        @Expose
        var isEditedOnce: Boolean? = null
        @SerializedName("company")
        @Expose
        var company: String? = null
        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null
        @SerializedName("__v")
        @Expose
        var v: Int? = null
        /**
         * Timestamps are kept as the raw strings from the reply and are not parsed here.
         */
        @SerializedName("created")
        @Expose
        var created: String? = null
        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null


    }


}
