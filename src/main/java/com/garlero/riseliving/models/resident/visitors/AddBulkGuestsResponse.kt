/*
 * Gson model of the bulk-add reply, holding a status code, two messages and a flag for existing
 * guests. Three lists divide the guests into valid, invalid and watch-listed entries. Every field
 * is nullable, so a key missing from the JSON leaves null rather than an empty list.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddBulkGuestsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * A nullable Boolean has three states, so in Kotlin it is tested as guestExists == true.
     */
    @SerializedName("guest_exists")
    @Expose
    var guestExists: Boolean? = null

    @SerializedName("inValidIds")
    @Expose
    var inValidIds: List<InValidId>? = null

    @SerializedName("validIds")
    @Expose
    var validIds: List<ValidId>? = null

    @SerializedName("watchListGuests")
    @Expose
    var watchListGuests: List<WatchListGuests>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("watchListMessage")
    @Expose
    var watchListMessage: String? = null

    /**
     * Declared inner, so building one by hand needs an enclosing AddBulkGuestsResponse instance;
     * the same holds for ValidId and InValidId.
     */
    inner class WatchListGuests{
        @SerializedName("name")
        @Expose
        var name: String? = null
    }

    inner class ValidId {
        /**
         * The server's "_id" key is exposed here as guestId.
         */
        @SerializedName("_id")
        @Expose
        var guestId: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        /**
         * Typed as a list of Any, so Gson fills it with whatever JSON types arrive: strings,
         * numbers as Double, and objects as maps.
         */
        @SerializedName("secondary_emails")
        @Expose
        var secondaryEmails: List<Any>? = null

        @SerializedName("secondary_phone_nos")
        @Expose
        var secondaryPhoneNos: List<Any>? = null
    }

    inner class InValidId{
        @SerializedName("_id")
        @Expose
        var guestId: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        /**
         * Here the same key is typed as a list of strings, unlike the list of Any used in ValidId.
         */
        @SerializedName("secondary_emails")
        @Expose
        var secondaryEmails: ArrayList<String>? = null

        @SerializedName("secondary_phone_nos")
        @Expose
        var secondaryPhoneNos: ArrayList<String>? = null

        /**
         * A message for this one entry, separate from the message field at the response level.
         */
        @SerializedName("message")
        @Expose
        var message: String? = null
    }
}
