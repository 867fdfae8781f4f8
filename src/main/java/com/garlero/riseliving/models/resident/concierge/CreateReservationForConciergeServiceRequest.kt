/*
 * Plain Gson request body for creating a concierge service reservation; every field is nullable
 * and starts as null, so under Gson's default settings any field left unset is omitted from the
 * JSON that is sent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateReservationForConciergeServiceRequest {

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    /**
     * The Kotlin name is spelled propertId, but Gson reads and writes it under the key
     * "property_id".
     */
    @Expose
    @SerializedName("property_id")
    var propertId: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    /**
     * cost is a Double, whereas amountDue and amountPaid below are Floats.
     */
    @Expose
    @SerializedName("cost")
    var cost: Double? = null

    @Expose
    @SerializedName("time_from")
    var timeFrom: String? = null

    @Expose
    @SerializedName("time_to")
    var timeTo: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("amount_due")
    var amountDue: Float? = null

    @Expose
    @SerializedName("amount_paid")
    var amountPaid: Float? = null

    @Expose
    @SerializedName("created_by")
    var createdBy: String? = null

    @Expose
    @SerializedName("confirmed_by")
    var confirmedBy: String? = null

    @Expose
    @SerializedName("confirm_date")
    var confirmDate: String? = null

    @Expose
    @SerializedName("transaction_id")
    var transactionId: String? = null
}
