/*
 * Gson reads the ledger balance reply: a code plus a nested Data object holding the record id, the
 * balance, the balance date string and a payment flag.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLedgerBalanceResponse {
    /**
     * Code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Data
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * Error Message
     */
    var errorMessage: String? = null

    inner class Data {
        /**
         * Id
         */
        @SerializedName("_id")
        @Expose
        var id: String? = null

        /**
         * Ledger Balance
         */
        @SerializedName("ledger_balance")
        @Expose
        var ledgerBalance: Double? = null

        /**
         * Ledger Balance On Date
         */
        @SerializedName("ledger_balance_on_date")
        @Expose
        var ledgerBalanceOnDate: String? = null

        /**
         * Stays null when "payment_accepted" is missing, so callers must handle true, false and
         * null.
         */
        @SerializedName("payment_accepted")
        @Expose
        var paymentAccepted: Boolean? = null
    }
}
