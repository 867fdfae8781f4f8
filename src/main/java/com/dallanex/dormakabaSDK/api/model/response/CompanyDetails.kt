/*
 * Gson maps a JSON "BuildingNumber" key into this nullable holder.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

data class CompanyDetails(
    @SerializedName("BuildingNumber")
    var BuildingNumber: String? = null
)
