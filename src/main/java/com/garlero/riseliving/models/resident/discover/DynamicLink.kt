/*
 * Gson model for a link given as a URL and an HTTP method string, with body and headers kept as
 * raw JSON trees so their shape stays open.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DynamicLink {
    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("body")
    @Expose
    var dynamicLinkBody: JsonElement? = null

    @SerializedName("method")
    @Expose
    var method: String? = null

    @SerializedName("headers")
    @Expose
    var dynamicLinkHeaders: JsonElement? = null
}
