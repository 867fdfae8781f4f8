/*
 * Holds the reply to a bulk scheduling request as Gson maps it from JSON. guestsSMSData arrives as
 * a list of lists, and each inner entry pairs an _id with its SMS_data object.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddBulkGuestsSchedulingResponse {

    @SerializedName("results")
    @Expose
    var results: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * A key missing from the reply leaves its property null, so callers check before use.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("guestsSMSData")
    @Expose
    var guestsSMSData: List<List<GuestsSMSDatum>>? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null


    inner class GuestsSMSDatum() {

        @SerializedName("SMS_data")
        @Expose
        var sMSData: SMSData? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

    }
}
