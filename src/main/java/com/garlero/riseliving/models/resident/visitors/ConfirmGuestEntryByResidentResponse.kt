/*
 * Gson target for the reply to a resident's entry confirmation: a status code, a message and a
 * notification string, each null when its key is absent.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmGuestEntryByResidentResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("notification")
    @Expose
    var notification: String? = null

}
