package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

/**
 * Ledger data
 */
class GetLedgerResponse {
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
    var data: RealmList<LedgersItem>? = null

    /**
     * Error Message
     */
    var errorMessage: String? = null

    /**
     * Ledger Balance
     */
    @SerializedName("ledger_balance")
    @Expose
    var ledgerBalance: Float? = null

    /**
     * Message
     */
    @SerializedName("message")
    @Expose
    var message: String? = null
}
