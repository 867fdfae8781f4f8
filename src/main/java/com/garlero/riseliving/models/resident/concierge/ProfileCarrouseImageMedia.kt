/*
 * Gson fills these nullable fields from matching JSON keys, and Realm stores the object; absent
 * keys stay null.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileCarrouseImageMedia : RealmObject() {

	@field:SerializedName("path")
	@field:Expose
	var path: String? = null

	/**
	 * Realm allows at most one stored row per id value.
	 */
	@PrimaryKey
	@field:SerializedName("_id")
	@field:Expose
	var id: String? = null

	@field:SerializedName("concierge_vendor_id")
	@field:Expose
	var conciergeVendorId: String? = null

	@field:SerializedName("thumbnail")
	@field:Expose
	var thumbnail: String? = null
}
