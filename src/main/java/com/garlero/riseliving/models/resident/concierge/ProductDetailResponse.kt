/*
 * Gson wrapper for a single-product response that takes the product from the data key. It is not a
 * Realm object.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductDetailResponse {
    @SerializedName("data")
    @Expose
    var productData: Product? = null

}
