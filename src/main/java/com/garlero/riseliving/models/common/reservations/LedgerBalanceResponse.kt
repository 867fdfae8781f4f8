/*
 * Parsed ledger balance reply: a server message plus a nested object carrying the balance.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LedgerBalanceResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * Shape of the "data" object, which holds the single balance figure.
     */
    inner class Data {
        @SerializedName("ledgerBalance")
        @Expose
        var ledgerBalance: Double? = null
    }
}
