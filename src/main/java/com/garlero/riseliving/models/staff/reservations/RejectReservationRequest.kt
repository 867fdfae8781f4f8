/*
 * Request body for rejecting a reservation, with the reason, a user's name, id and type, and the
 * service, property and timezone. Gson writes each non-null field under its snake_case key.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RejectReservationRequest {
    @SerializedName("reason")
    @Expose
    var reason: String? = null


    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null
}
