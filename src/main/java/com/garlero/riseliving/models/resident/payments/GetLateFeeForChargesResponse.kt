/*
 * Gson reads the late fee reply into a nullable code and message, each null when its key is
 * missing.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLateFeeForChargesResponse {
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
