package com.garlero.riseliving.ui.resident.rent.autoPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The auto-payment screen's load: the saved setup (null when none is saved), the amount to suggest
 * and the saved payment method. Inner names follow the saved setup's keys ("date", "card_id").
 */
class GetPaymentsInfoResponse {

    @SerializedName("code")
    @Expose
    @JvmField var code: Int? = null

    @SerializedName("data")
    @Expose
    @JvmField var data: Data? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("err")
    @Expose
    var errorMessage: String? = null

    fun getCode(): Int? {
        return code
    }

    fun getData(): Data? {
        return data
    }

    class Data {
        @SerializedName("recurring_payment_option")
        @Expose
        var recurringPaymentOption: RecurringPaymentOption? = null

        @SerializedName("recurring_payments_info")
        @Expose
        var recurringPaymentsInfo: RecurringPaymentsInfo? = null

        @SerializedName("payments_details")
        @Expose
        var paymentsDetails: PaymentsDetails? = null
    }

    /**
     * The saved setup. autoPaymentDate is the day of the month, null when none is stored.
     */
    class RecurringPaymentOption {
        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("amount")
        @Expose
        var amount: Double? = null

        @SerializedName("date")
        @Expose
        var autoPaymentDate: Int? = null

        @SerializedName("card_id")
        @Expose
        var cardId: String? = null

        @SerializedName("card_number")
        @Expose
        var cardNumber: String? = null
    }

    /**
     * The amount suggested when no setup is saved.
     */
    class RecurringPaymentsInfo {
        @SerializedName("payment_amount")
        @Expose
        var paymentAmount: Double? = null
    }

    /**
     * paymentCode is the saved payment type: "credit_debit_card" or "bank_account".
     */
    class PaymentsDetails {
        @SerializedName("payment_code")
        @Expose
        var paymentCode: String? = null
    }
}
