/*
 * Gson and Realm model of one product line in a cart or order, holding a quantity and price. The
 * product is referenced by id and may also be embedded in full.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Has no primary key, so Realm may store several lines with the same id.
 */
open class ProductInCart : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null

    @SerializedName("product_id")
    @Expose
    var productId: String? = null

    @SerializedName("product")
    @Expose
    var product: Product? = null
}
