/*
 * Gson model for a reply that lists DiscoverLinkResult entries, with a code and per-kind counts of
 * the listed documents.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult

import java.util.ArrayList

open class DiscoverLinksResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null
    /**
     * The list is read from "result" or from "data". If both keys appear, Gson keeps whichever it
     * parses last.
     */
    @SerializedName(value = "result", alternate = ["data"])
    @Expose
    var discoverLinkList: ArrayList<DiscoverLinkResult>? = null
    var errorMessage: String? = null

    @SerializedName("document_count")
    @Expose
    var documentCount: DocumentCount? = null

    /**
     * Holds the category count and the uncategorized link count from "document_count". Each stays
     * null when its key is missing.
     */
    inner class DocumentCount {

        @SerializedName("categories_count")
        @Expose
        var categoriesCount: Int? = null
        @SerializedName("uncategorized_links_count")
        @Expose
        var unCategorizedLinksCount: Int? = null

    }
}
