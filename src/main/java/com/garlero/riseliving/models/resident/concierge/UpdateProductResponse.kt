/*
 * Holds the product count and product list parsed from JSON; as a RealmObject it keeps the list in
 * a RealmList.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class UpdateProductResponse : RealmObject() {

	@field:SerializedName("count")
	@field:Expose
	var count: Int? = null

	@field:SerializedName("products")
	@field:Expose
	var results: RealmList<ProductInCart>? = null
}
