/*
 * Holds a discover link from JSON; setDynamicLinks must run before dynamicUrl or dynamicLinkMethod
 * are read.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DiscoverDynamicLinkData {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("link_url")
    @Expose
    var linkUrl: String? = null

    @SerializedName("link_type")
    @Expose
    var linkType: Int? = null

    @SerializedName("dynamic_link")
    @Expose
    var dynamicLink: DynamicLink? = null

    var dynamicUrl: String? = null

    var dynamicLinkMethod: String? = null

    fun setDynamicLinks() {
        // A null dynamicLink or an empty method falls back to linkUrl.
        if (dynamicLink?.method.isNullOrEmpty()) {
            dynamicUrl = this.linkUrl
        } else {
            dynamicUrl = dynamicLink?.url
            // Any other method, such as GET, still switches the URL but leaves dynamicLinkMethod
            // unchanged.
            if (dynamicLink?.method == "POST" || dynamicLink?.method == "PUT" || dynamicLink?.method == "DELETE") {
                dynamicLinkMethod = dynamicLink?.method
            }
        }
    }
}
