/*
 * Gson model for a reply that wraps one DiscoverDynamicLinkData under "data", plus a "msg" string.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverDynamicLinkData

open class DiscoverLinkDetailResponse {

    @SerializedName("data")
    @Expose
    var discoverDynamicLinkData: DiscoverDynamicLinkData? = null
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    var errorMessage: String? = null
}
