package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The data part of the lease-offer list response: the offers themselves.
 */
class AllLeaseOffers {

    @Expose
    @SerializedName("leaseOffers")
    var data: ArrayList<LeaseOffers>? = null
}
