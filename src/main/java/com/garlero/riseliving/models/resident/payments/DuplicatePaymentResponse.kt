/*
 * Gson reads the duplicate payment check reply into a code, a title, a description and a duplicate
 * flag.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isDuplicatePayment is a primitive Boolean, so a missing or null key leaves it false, while the
 * other fields stay null.
 */
class DuplicatePaymentResponse {
    /**
     * Code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Description
     */
    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * Duplicate Payment
     */
    @SerializedName("isDuplicatePayment")
    @Expose
    var isDuplicatePayment = false

    /**
     * Title
     */
    @SerializedName("title")
    @Expose
    var title: String? = null
}
