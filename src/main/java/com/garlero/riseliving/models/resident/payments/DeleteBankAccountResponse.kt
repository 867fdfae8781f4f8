/*
 * Gson reads a bank account deletion reply into nullable fields, and any key absent from the JSON
 * leaves its field null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteBankAccountResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Gson fills this from either "msg" or "err", keeping whichever it reads last. When written
     * back out, it uses "msg".
     */
    @Expose
    @SerializedName(value = "msg", alternate = ["err"])
    var errorMessage: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
