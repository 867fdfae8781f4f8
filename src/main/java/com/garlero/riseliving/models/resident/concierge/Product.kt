/*
 * Models a concierge product as parsed by Gson and cached in Realm under its id. Prices arrive in
 * three fields: the original and offer prices as doubles and a plain price as a float. Flags for
 * disabled, deleted and availability to all properties sit beside the list of property ids, and
 * the media and vendor may be embedded.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Product : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("available_for_all_properties")
    @Expose
    var availableForAllProperties: Boolean? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("link")
    @Expose
    var link: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("original_price")
    @Expose
    var originalPrice: Double? = null

    @SerializedName("offer_price")
    @Expose
    var offerPrice: Double? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null

    /**
     * Property ids as plain strings, which Realm stores as a list of primitives.
     */
    @SerializedName("properties")
    @Expose
    var properties: RealmList<String>? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("media")
    @Expose
    var media: RealmList<ConciergeMedia>? = null

    @SerializedName("concierge_vendor")
    @Expose
    var conciergeVendor: Vendor? = null

    @SerializedName("is_disabled")
    @Expose
    var isDisabled: Boolean? = null

    @SerializedName("is_fixed_sales_tax")
    @Expose
    var isFixedSalesTax: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    /**
     * Has no JSON annotations, so a Gson built to read only exposed fields never fills it. It is
     * still persisted by Realm and starts as false.
     */
    var showLoading : Boolean = false
}
