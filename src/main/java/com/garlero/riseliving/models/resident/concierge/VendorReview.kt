/*
 * Maps one vendor review from JSON and stores it in Realm keyed by "_id". It refers to its vendor,
 * property and author only by id strings.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorReview : RealmObject() {

    /**
     * Refers to the vendor by id only; there is no object link to Vendor.
     */
    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * Whole-number rating; null when the key is missing, so readers must handle absence as well as
     * 0.
     */
    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("rating_text")
    @Expose
    var ratingText: String? = null

    @SerializedName("rating_title")
    @Expose
    var ratingTitle: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * Filled from the "__v" key, which the short Kotlin name does not show.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
