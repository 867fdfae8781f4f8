/*
 * Request body that Gson serializes to cancel a reservation: who cancels, which service and
 * property, the reason and timezone, and whether an extra charge is required.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelReservationsRequest {

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * A String here, although the response models carry user_type_id as an Int.
     */
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("reason")
    @Expose
    var reason: String? = null

}
