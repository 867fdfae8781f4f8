/*
 * Describes a paged, sorted news feed query sent as JSON. The annotated properties map to
 * snake_case keys.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsFeedListRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    /**
     * Defaults to a single category 0 rather than an empty array.
     */
    @SerializedName("category")
    @Expose
    var category: Array<Int> = arrayOf(0)

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("page_number")
    @Expose
    var pageNumber: Int = 0

    /**
     * Defaults to one empty-string element, so the key is sent as [""] unless it is replaced.
     */
    @SerializedName("service_category_id")
    @Expose
    var serviceCategoryId: Array<String> = arrayOf("")

    @SerializedName("marketplace_category_id")
    @Expose
    var marketPlaceCategoryId: Array<String>? = null

    @SerializedName("sort_order")
    @Expose
    var sortOrder: String = "desc"

    @SerializedName("sort_field")
    @Expose
    var sortField: String = "_id"

    var myPost: String? = null

    var myLiked: Boolean? = null

    var myCommented: Boolean? = null

    var searchTitle: String? = null
}
