/*
 * Lease submit result; the JSON key "error" maps to errorMessage, alongside the msg text.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeaseSubmitResponse {
    @Expose
    @SerializedName("error")
    var errorMessage: String? = ""

    @Expose
    @SerializedName("msg")
    var msg: String? = ""


}
