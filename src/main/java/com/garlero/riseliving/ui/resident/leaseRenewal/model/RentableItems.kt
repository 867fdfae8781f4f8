/*
 * One rentable item as returned by the API, plus a local selection flag.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RentableItems {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("rent")
    var rent: Double? = null

    /**
     * These default to empty strings, while id, code and rent default to null when absent.
     */
    @Expose
    @SerializedName("availableFrom")
    var availableFrom: String? = ""

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("rentWithCurrency")
    var rentWithCurrency: String? = ""

    /**
     * Not exposed or mapped to a JSON key; starts false and tracks selection on the client.
     */
    var isSelected: Boolean = false

}
