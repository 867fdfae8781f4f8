/*
 * Gson model for a response with a message and a nested object telling whether payment is accepted
 * and how much is due.
 */
package com.garlero.riseliving.ui.resident.rent.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentDueAmountResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var dueAmountData: DueAmountData? = null

    class DueAmountData {
        /**
         * A boxed Boolean, so null (key missing) stays distinct from false.
         */
        @SerializedName("payment_accepted")
        @Expose
        var paymentAccepted: Boolean? = null

        @SerializedName("amount_due")
        @Expose
        var dueAmount: Double? = null
    }
}
