/*
 * Gson reply for listing amenities, holding a status code, a message, a count and the amenity
 * items nested under data.results.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem

class ListAmenityResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * The JSON key is msg, not message.
     */
    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("data")
    @Expose
    var amenityListData: AmenityListData? = null


    /**
     * Wraps the results array, so callers reach the items through amenityListData?.amenityList.
     */
    inner class AmenityListData {
        @SerializedName("results")
        @Expose
        var amenityList: ArrayList<AvailableReservationsItem>? = null
    }
}
