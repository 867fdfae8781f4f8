/*
 * Request body for submitting a lease renewal, naming the lease, the chosen term and the rentable
 * items as a free-form JSON object.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeaseSubmitRequest {
    @Expose
    @SerializedName("rentableItems")
    var rentableItems: JsonObject? = null

    @Expose
    @SerializedName("leaseId")
    var leaseId: String? = ""

    @Expose
    @SerializedName("leaseTerm")
    var leaseTerm: String? = ""

}
