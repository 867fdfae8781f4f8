/*
 * Request body that pairs a service id with an integer rating, serialized by Gson.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddRaitingRequest {
    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("rating")
    @Expose
    var rating:Int? = null}
