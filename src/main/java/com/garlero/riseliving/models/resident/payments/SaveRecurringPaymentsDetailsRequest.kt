/*
 * Holds the body of a request that saves recurring-payment settings as a mutable bean. Gson maps
 * each property to the snake_case JSON key named in its annotation.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveRecurringPaymentsDetailsRequest {

    @SerializedName("date")
    @Expose
    var date: Int? = null

    @SerializedName("bank_id")
    @Expose
    var bankId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("card_id")
    @Expose
    var cardId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("payment_type")
    @Expose
    var paymentType: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    /**
     * Unlike the nullable fields, this one starts as true, so a request built without setting it
     * reports the payment terms as accepted.
     */
    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean = true
}
