/*
 * Carries a vendor details reply: status code, message, the vendor's website, its reviews and a
 * list of vendors.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

class VendorDetailsResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null

    /**
     * Parsed into a RealmList of VendorReview, unlike the vendor field below, which is a plain
     * List.
     */
    @SerializedName("reviews")
    @Expose
    var reviews: RealmList<VendorReview>? = null

    @SerializedName("vendor")
    @Expose
    var vendor: List<Vendor>? = null
}
