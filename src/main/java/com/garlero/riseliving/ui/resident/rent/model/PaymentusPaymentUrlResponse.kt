/*
 * Gson model for a response carrying a message and an optional nested object holding one url
 * string.
 */
package com.garlero.riseliving.ui.resident.rent.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentusPaymentUrlResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var paymentusUrlData: PaymentusUrlData? = null

    /**
     * Mirrors BiltUrlData but is its own type, so each response maps its data key separately.
     */
    class PaymentusUrlData {

        @SerializedName("url")
        @Expose
        var url: String? = null
    }
}
