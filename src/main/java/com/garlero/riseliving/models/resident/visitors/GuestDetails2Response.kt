/*
 * Gson model of a guest-details reply: a status code, a message and a nested result with the
 * guest's contact data, linked ids, status flags and two name strings derived from it. Gson maps
 * each JSON key through @SerializedName, and every field starts as null, so keys missing from the
 * JSON stay null.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetails2Response {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    inner class Result {

        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null

        @SerializedName("secondary_phone_nos")
        @Expose
        var secondaryPhoneNos: List<String>? = null

        @SerializedName("secondary_emails")
        @Expose
        var secondaryEmails: List<String>? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        @SerializedName("resident_id")
        @Expose
        var residentId: String? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("is_edited_once")
        @Expose
        var isEditedOnce: Boolean? = null

        @SerializedName("is_new")
        @Expose
        var isNew: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        /**
         * Appends a space and the last name only when it is non-empty: "Ann" and "Lee" give "Ann
         * Lee", "Ann" and null give "Ann". A null first name with "Lee" gives " Lee", with a
         * leading space.
         */
        val userDisplayName: String
            get() = firstname.orEmpty() + if (lastname.isNullOrEmpty()) "" else " $lastname"

        /**
         * Takes the first character of each name: "Ann" and "Lee" give "AL". If both are null or
         * empty, the result is "".
         */
        val symbolName: String
            get() = "${(firstname)?.take(1).orEmpty()}${if (lastname.isNullOrEmpty()) "" else lastname?.take(1)}"

    }
}
