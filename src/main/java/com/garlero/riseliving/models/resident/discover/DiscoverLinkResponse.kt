package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of discover links.
 */
class DiscoverLinkResponse {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("response")
    @Expose
    var response: List<DiscoverLinkResult>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
