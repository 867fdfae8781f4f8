/*
 * Request body for cancelling a booking, serialized with Gson. Each property goes out under the
 * JSON key in its @SerializedName, and every field starts null, so Gson's default settings leave
 * unset fields out of the JSON.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelBookingRequest {
    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("property_name")
    @Expose
    var propertyName: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null


    /**
     * Sent as unit_number, the same key ReservationUnit reads.
     */
    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
}
