package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The type Verify bank account response.
 */
class VerifyBankAccountResponse {
    /**
     * Gets message.
     *
     * @return the message
     *
     * Sets message.
     *
     * @param message the message
     */
    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message: String? = null

    /**
     * Gets err.
     *
     * @return the err
     *
     * Sets err.
     *
     * @param err the err
     */
    @SerializedName("err")
    @Expose
    var err: String? = null

    /**
     * Gets code.
     *
     * @return the code
     *
     * Sets code.
     *
     * @param code the code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null
}
