/*
 * Stores a timezone entry in Realm after Gson parsing; the primary key is the JSON "_id", so name
 * and value are free to repeat.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Timezone : RealmObject() {

	@field:SerializedName("name")
	@field:Expose
	var name: String? = null

	@PrimaryKey
	@field:SerializedName("_id")
	@field:Expose
	var id: String? = null

	@field:SerializedName("value")
	@field:Expose
	var value: String? = null
}
