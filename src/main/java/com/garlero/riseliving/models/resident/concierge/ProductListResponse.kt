/*
 * Gson wrapper for a paged product list, giving the current page, that page's products, and the
 * totals for pages and products. It is a plain class and is not stored in Realm.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductListResponse {

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null

    @SerializedName("results")
    @Expose
    var productList: ArrayList<Product>? = null

    @SerializedName("total_pages")
    @Expose
    var totalPages: Int? = null

    @SerializedName("total_results")
    @Expose
    var totalProducts: Int? = null

}
