/*
 * Models a work-order location that Gson fills from the JSON keys named in each @SerializedName
 * and that Realm can store as its own table. Every field is nullable and starts as null, so a key
 * that is missing from the JSON stays null rather than taking a default.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Location : RealmObject() {
    /**
     * Realm uses id, filled from "_id", as the primary key, so a second Location with the same id
     * refers to the same stored row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("entrata_location_id")
    @Expose
    var entrataLocationId: String? = null

    @SerializedName("is_realpage_location")
    @Expose
    var isRealpageLocation: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_entrata")
    @Expose
    var isEntrata: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("text_name")
    @Expose
    var textName: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

}
