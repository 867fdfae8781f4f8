/*
 * Response listing renewal offers: data holds the LeaseOffers list and a flag for whether a lease
 * is already selected.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RenewalOfferListResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var renewalData: RenewalData? = null

    var errorCode: String? = null
    var errorMessage: String? = null

    inner class RenewalData {
        @Expose
        @SerializedName("leaseOffers")
        var renewalList: ArrayList<LeaseOffers>? = null
        @Expose
        @SerializedName("hasSelectedLease")
        var hasSelectedLease: Boolean? = null
    }


}
