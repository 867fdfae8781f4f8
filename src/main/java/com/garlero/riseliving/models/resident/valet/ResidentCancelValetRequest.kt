/*
 * Body asking to cancel a valet request. Under Gson's default settings, requestToCancel is left
 * out while it is null.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResidentCancelValetRequest {

    @Expose
    @SerializedName("requestToCancel")
    var requestToCancel: Boolean? = null
}
