package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The type Verify bank account request.
 */
class VerifyBankAccountRequest {
    /**
     * Gets amount 1.
     *
     * @return the amount 1
     *
     * Sets amount 1.
     *
     * @param amount1 the amount 1
     */
    @SerializedName("amount1")
    @Expose
    var amount1: Int = 0

    /**
     * Gets amount 2.
     *
     * @return the amount 2
     *
     * Sets amount 2.
     *
     * @param amount2 the amount 2
     */
    @SerializedName("amount2")
    @Expose
    var amount2: Int = 0
}
