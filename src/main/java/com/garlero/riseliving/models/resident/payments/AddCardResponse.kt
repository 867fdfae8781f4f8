/*
 * Gson target for the add-card reply: a numeric code, an err string and a message, each left null
 * when its key is missing.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddCardResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
