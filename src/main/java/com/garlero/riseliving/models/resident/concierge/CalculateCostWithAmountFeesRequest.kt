/*
 * Forms the body of a cost calculation request: the cart products and a reservation id, with the
 * payment type defaulting to "credit_debit_card" unless set.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * API request body
 */
class CalculateCostWithAmountFeesRequest {

    /**
     * Left null, the key is left out of the JSON unless the Gson instance serializes nulls.
     */
    @SerializedName("products")
    @Expose
    var products: RealmList<ProductInCart>? = null

    @SerializedName("reservation_id")
    @Expose
    var reservationId: String? = null

    @SerializedName("payment_type")
    @Expose
    var paymentType: String = "credit_debit_card"
}
