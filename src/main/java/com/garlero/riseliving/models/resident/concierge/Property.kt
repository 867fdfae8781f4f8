/*
 * Describes a property as a Realm-stored object that Gson fills from the JSON keys named in each
 * annotation.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Property : RealmObject() {

	/**
	 * Realm allows only one stored row per property id.
	 */
	@PrimaryKey
	@field:SerializedName("property_id")
	@field:Expose
	var propertyId: String? = null

	@field:SerializedName("about")
	@field:Expose
	var about: String? = null

	@field:SerializedName("advertisement_url")
	@field:Expose
	var advertisementUrl: String? = null

	@field:SerializedName("status")
	@field:Expose
	var status: Boolean? = null

}
