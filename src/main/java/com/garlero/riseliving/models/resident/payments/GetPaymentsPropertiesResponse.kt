/*
 * Gson reads the payment property settings reply into a code and a nested
 * PaymentsPropertySettings. Both are null when their keys are absent.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPaymentsPropertiesResponse {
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
    var data: PaymentsPropertySettings? = null
}
