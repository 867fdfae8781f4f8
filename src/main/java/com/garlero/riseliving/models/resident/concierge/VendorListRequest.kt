/*
 * Request body for a paged vendor lookup, filtered by property, concierge category and user, with
 * a flag for excluding related properties.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorListRequest {

    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("concierge_category_id")
    @Expose
    var conciergeCategoryId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("exclude_related_properties")
    @Expose
    var excludeRelatedProperties: Boolean? = null
}
