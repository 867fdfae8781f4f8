/*
 * Maps the server's reply to a schedule-creation call through Gson. The reply holds a status code,
 * a message, and a list of per-guest records with guest and resident contact details plus pass
 * material. Each property takes its JSON key from its SerializedName annotation, so renaming a
 * Kotlin property is harmless but changing an annotation string breaks parsing. Every property
 * starts as null, so a key missing from the reply stays null and callers must null-check.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSheduleResponse {

    /**
     * Stays null when the reply has no SMS_data key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("SMS_data")
    @Expose
    var smsData: ArrayList<SMSData>? = null
    @SerializedName("code")
    @Expose
    var code: Int? = null
    @SerializedName("message")
    @Expose
    var message: String? = null

    inner class SMSData {
        @SerializedName("guestAddress")
        @Expose
        var guestAddress: String? = null
        @SerializedName("guestEmail")
        @Expose
        var guestEmail: String? = null
        @SerializedName("guestFirstName")
        @Expose
        var guestFirstName: String? = null
        @SerializedName("guestLastName")
        @Expose
        var guestLastName: String? = null
        @SerializedName("guestPhone")
        @Expose
        var guestPhone: String? = null
        @SerializedName("residentAddress")
        @Expose
        var residentAddress: String? = null
        @SerializedName("residentEmail")
        @Expose
        var residentEmail: String? = null
        @SerializedName("residentFirstName")
        @Expose
        var residentFirstName: String? = null
        @SerializedName("residentLastName")
        @Expose
        var residentLastName: String? = null
        @SerializedName("residentPhone")
        @Expose
        var residentPhone: String? = null
        @SerializedName("QR_image")
        @Expose
        var qRImage: String? = null
        @SerializedName("pass_url")
        @Expose
        var passUrl: String? = null
        @SerializedName("profile_link")
        @Expose
        var profileLink: String? = null
        /**
         * The validity text and the four start/end date and time fields are plain strings, so any
         * parsing or formatting is left to the code that reads them.
         */
        @SerializedName("validityString")
        @Expose
        var validityString: String? = null
        @SerializedName("pass_valid_start_date")
        @Expose
        var passValidStartDate: String? = null
        @SerializedName("pass_valid_start_time")
        @Expose
        var passValidStartTime: String? = null
        @SerializedName("pass_valid_end_date")
        @Expose
        var passValidEndDate: String? = null
        @SerializedName("pass_valid_end_time")
        @Expose
        var passValidEndTime: String? = null

    }

}
