/*
 * Carries the reply to a recurring-payment save; Gson fills err, message and code from JSON, and
 * any key that is absent stays null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveRecurringPaymentsDetailsResponse {

    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
