/*
 * Holds the dynamic link the server returns. The link is null when the reply has no dynamic_link
 * key.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DynamicUrlResponse {
    @SerializedName("dynamic_link")
    @Expose
    var dynamicLink: String? = null
}
