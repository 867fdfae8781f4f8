/*
 * Response grouping rentable items: data is a list of RentableData groups, each with its code,
 * description, rent, charge code, nested RentableItems and a selected count.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RentableItemsResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var rentableData: ArrayList<RentableData>? = null

    var errorMessage: String? = null

    /**
     * Nested rather than inner, so Gson can build it without an outer instance.
     */
    class RentableData {

        @Expose
        @SerializedName("id")
        var id: String? = null

        @Expose
        @SerializedName("code")
        var code: String? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        /**
         * Rent is a string here, while RentableItems.rent is a Double.
         */
        @Expose
        @SerializedName("rent")
        var rent: String? = null

        @Expose
        @SerializedName("chargeCode")
        var chargeCode: String? = null

        @Expose
        @SerializedName("items")
        var rentableItems: ArrayList<RentableItems>? = null

        @Expose
        @SerializedName("selectedItemCount")
        var selectedItemCount: Int? = null
    }
}
