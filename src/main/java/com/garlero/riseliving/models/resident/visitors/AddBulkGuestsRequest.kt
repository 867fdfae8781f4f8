/*
 * Gson request body for adding several guests at once, built from resident and unit identifiers
 * plus a list of guest entries and a type tag.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddBulkGuestsRequest {
    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    /**
     * Starts as an empty list rather than null, so entries can be appended directly, and an empty
     * list serializes as [].
     */
    @SerializedName("guests_data")
    @Expose
    var guestsData: ArrayList<GuestsDatum> = ArrayList()

    /**
     * Defaults to "bulk", so the tag is sent even if the caller never sets it.
     */
    @SerializedName("type")
    @Expose
    var type: String? = "bulk"

    /**
     * A nested class rather than an inner one, so entries can be created with
     * AddBulkGuestsRequest.GuestsDatum() without a request instance.
     */
    class GuestsDatum {
        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        /**
         * The Kotlin name is phone, while the JSON key is "phone_no".
         */
        @SerializedName("phone_no")
        @Expose
        var phone: String? = null
    }
}
