package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Pagination

/**
 * One page of discover links.
 */
class DiscoverLinkResponse {
    /**
     * The server's totals so far, sent back with the next page request.
     */
    @SerializedName("uncategorized_links_count")
    @Expose
    var UncategorizedLinks: Int? = null

    @SerializedName("categories_count")
    @Expose
    var Categories: Int? = null

    @SerializedName("pagination")
    @Expose
    var pagination: Pagination? = null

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
