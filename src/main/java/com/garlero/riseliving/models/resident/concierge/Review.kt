/*
 * Maps one review object from JSON through Gson; unlike several sibling models it is not a
 * RealmObject, so it is not stored by Realm.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId

class Review {

	@field:SerializedName("concierge_vendor_id")
	@field:Expose
	var conciergeVendorId: String? = null

	@field:SerializedName("created")
	@field:Expose
	var created: String? = null

	/**
	 * A missing "is_deleted" key leaves null, which is neither true nor false for callers.
	 */
	@field:SerializedName("is_deleted")
	@field:Expose
	var isDeleted: Boolean? = null

	@field:SerializedName("rating_text")
	@field:Expose
	var ratingText: String? = null

	@field:SerializedName("last_modified")
	@field:Expose
	var lastModified: String? = null

	/**
	 * Null when the key is absent, which differs from a rating of zero.
	 */
	@field:SerializedName("rating")
	@field:Expose
	var rating: Int? = null

	@field:SerializedName("property_id")
	@field:Expose
	var propertyId: String? = null

	@field:SerializedName("rating_title")
	@field:Expose
	var ratingTitle: String? = null

	@field:SerializedName("_id")
	@field:Expose
	var id: String? = null

	@field:SerializedName("users_id")
	@field:Expose
	var usersId: UsersId? = null

	@field:SerializedName("__v")
	@field:Expose
	var v: Int? = null

	@field:SerializedName("status")
	@field:Expose
	var status: Boolean? = null
}
