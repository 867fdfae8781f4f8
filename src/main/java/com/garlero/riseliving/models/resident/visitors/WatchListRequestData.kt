package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The visitor looked up in the property's watch list by one column (email or contactNo) and its
 * value.
 */
data class WatchListRequestData(
    @SerializedName("first_name")
    @Expose
    val firstName: String?,
    @SerializedName("last_name")
    @Expose
    val lastName: String?,
    @SerializedName("property_id")
    @Expose
    val propertyId: Int?,
    @SerializedName("column_name")
    @Expose
    val columnName: String?,
    @SerializedName("value")
    @Expose
    val value: String?
)
