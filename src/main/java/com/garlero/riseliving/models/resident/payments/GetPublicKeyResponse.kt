/*
 * Gson reads the public key reply, with "data" read as one string. errorMessage has no @Expose, so
 * a Gson instance requiring @Expose skips it.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPublicKeyResponse {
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
    var data: String? = null

    /**
     * Error Message
     */
    var errorMessage: String? = null
}
