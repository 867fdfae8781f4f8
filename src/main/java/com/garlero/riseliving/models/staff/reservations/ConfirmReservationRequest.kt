/*
 * Request body for confirming a reservation, written by Gson under the snake_case keys given in
 * @SerializedName. Every field is nullable and starts as null, so a field left unset is left out
 * of the JSON by Gson's default serializer unless serializeNulls is enabled.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ConfirmReservationRequest {
    @SerializedName("amount_paid")
     @Expose
    var amountPaid: Double? = null

    @SerializedName("is_add_charge_required")
     @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("amount_due")
     @Expose
    var amountDue: Double? = null

    @SerializedName("closure_note")
     @Expose
    var closureNote: String? = null

    @SerializedName("old_amount_due")
     @Expose
    var oldAmountDue: Double? = null

    @SerializedName("firstname")
     @Expose
    var firstname: String? = null

    @SerializedName("lastname")
     @Expose
    var lastname: String? = null

    @SerializedName("property_id")
     @Expose
    var propertyId: String? = null

    @SerializedName("service_id")
     @Expose
    var serviceId: String? = null

    @SerializedName("users_id")
     @Expose
    var usersId: String? = null

    @SerializedName("user_type_id")
     @Expose
    var userTypeId: String? = null

    @SerializedName("timezone")
     @Expose
    var timezone: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("payment_method")
    @Expose
    var paymentMethod: String? = null

    /**
     * The custom booking fields travel as one string, so any nested structure must be encoded
     * before it is set here.
     */
    @SerializedName("custom_booking_fields_container")
    @Expose
    var customBookingFieldsContainer: String? = null
}
