/*
 * Gson model for a discover category's detail: a data object with the category and its links, plus
 * an errorMessage that the repository sets when it builds an error response.
 */
package com.garlero.riseliving.ui.resident.discover.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult

import java.util.ArrayList

open class DiscoverCategoryDetailResponse {
    /**
     * Has no serialized name; the repository's error helper sets it, and data stays null in that
     * case.
     */
    var errorMessage: String? = null

    @SerializedName("data")
    @Expose
    var discoverCategoryDetailData: DiscoverCategoryDetailData? = null

    inner class DiscoverCategoryDetailData {
        @SerializedName("category")
        @Expose
        var categoryDetail: DiscoverLinkResult? = null

        @SerializedName("discover_links")
        @Expose
        var discoverLinkList: ArrayList<DiscoverLinkResult>? = null
    }
}
