/*
 * Gson reads the resident ledger reply into a nullable code and message; it carries no ledger
 * entries.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetResidentLedgerResponse {
    /**
     * Code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Message
     */
    @SerializedName("message")
    @Expose
    var message: String? = null
}
