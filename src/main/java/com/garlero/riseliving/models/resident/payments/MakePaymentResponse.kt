/*
 * Gson target for the server's reply to a payment request; every field is nullable, so a key
 * absent from the reply reads as null rather than failing.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakePaymentResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("error_code")
    var errorCode: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("err")
    var err: String? = null
}
