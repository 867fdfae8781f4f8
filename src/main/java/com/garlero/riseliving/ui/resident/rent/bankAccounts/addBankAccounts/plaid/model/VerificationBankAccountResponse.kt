/*
 * Gson model for the API reply to a bank verification request. It wraps a status code and a
 * message around a result that holds the Stripe bank account token, the processor token, an inner
 * status code and a request id.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerificationBankAccountResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: VerificationBankAccountResult? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    class VerificationBankAccountResult {
        @SerializedName("stripe_bank_account_token")
        @Expose
        var stripeBankAccountToken: String? = null

        @SerializedName("processor_token")
        @Expose
        var processorToken: String? = null

        /**
         * This status code is separate from the outer response code and can differ from it.
         */
        @SerializedName("status_code")
        @Expose
        var statusCode: Int? = null

        @SerializedName("request_id")
        @Expose
        var requestId: String? = null
    }
}
