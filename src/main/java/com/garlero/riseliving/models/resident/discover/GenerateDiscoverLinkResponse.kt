package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The link the server generated for a discover item, or why it could not.
 */
class GenerateDiscoverLinkResponse {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("dynamic_link")
    @Expose
    var DynamicLink: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
