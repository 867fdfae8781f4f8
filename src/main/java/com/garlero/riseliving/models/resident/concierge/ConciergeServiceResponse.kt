/*
 * Envelope that Gson fills from a JSON body whose service list sits under the "data" key.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConciergeServiceResponse {
    @Expose
    @SerializedName("data")
    var serviceData: ServiceListResponse? = null
}
