/*
 * Maps the amenity filter reply: a message and a data object wrapping the result list of amenity
 * items.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterAmenityResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var amenityListData: FilterAmenityListData? = null

    inner class FilterAmenityListData {

        /**
         * Null when the reply has no results key, so callers must check before iterating.
         */
        @Expose
        @SerializedName("results")
        var amenityList: ArrayList<FilterAmenityItem>? = null
    }
}
