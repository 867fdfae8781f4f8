/*
 * Gson mapping of the pagination block, binding each PascalCase JSON key such as "TotalResults" to
 * a camelCase Kotlin property.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName

data class PaginationResponse(
    @SerializedName("PageSize")
    val pageSize: Int,
    @SerializedName("RequestedLimit")
    val requestedLimit: Int,
    @SerializedName("RequestedOffset")
    val requestedOffset: Int,
    @SerializedName("TotalResults")
    val totalResults: Int
)
