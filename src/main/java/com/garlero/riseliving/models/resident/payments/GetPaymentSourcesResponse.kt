/*
 * Gson reads the payment sources reply: a "msg" text plus a nested Data object with two Int
 * values, achPaymentSource and cardPaymentSource.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPaymentSourcesResponse {
    /**
     * Data
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * Error message
     */
    var errorMessage: String? = null

    /**
     * Message
     */
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    inner class Data {
        @SerializedName("achPaymentSource")
        @Expose
        var achPaymentSource: Int? = null

        @SerializedName("cardPaymentSource")
        @Expose
        var cardPaymentSource: Int? = null
    }
}
