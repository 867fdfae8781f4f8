/*
 * Gson request body for paying for a concierge service reservation: it names the property, unit
 * and user, carries the cart products and the total including processing fees, a selected card or
 * bank id, and the reservation being paid.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

class MakeServiceReservationsBookingPaymentRequest {

    @Expose
    @SerializedName("payment_type")
    var paymentType: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    /**
     * A RealmList, which Gson writes out as a JSON array of ProductInCart objects.
     */
    @Expose
    @SerializedName("products")
    var products: RealmList<ProductInCart>? = null

    @Expose
    @SerializedName("amount_with_processing_fees")
    var amountWithProcessingFees: Double? = null

    /**
     * Defaults to true, so the request reports acceptance unless a caller sets it to false.
     */
    @Expose
    @SerializedName("is_payment_terms_and_conditions_accepted")
    var isPaymentTermsAndConditionsAccepted = true

    @Expose
    @SerializedName("selected_card_id")
    var selectedCardId: String? = null

    @Expose
    @SerializedName("selected_bank_id")
    var selectedBankId: String? = null

    @Expose
    @SerializedName("reservation_id")
    var reservationId: String? = null
}
