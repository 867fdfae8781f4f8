/*
 * Holds one add-on amenity record as Gson reads it from JSON, with each property bound to its
 * snake_case key, so that Realm can store it and Java serialization can carry it.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class AddonAmenityId : RealmObject(), Serializable {

    /**
     * Every property is nullable, so a key missing from the JSON stays null instead of taking a
     * default.
     */
    @SerializedName("addon_amenity_countable")
    @Expose
    var addonAmenityCountable: Boolean? = null

    @SerializedName("addon_amenity_title")
    @Expose
    var addonAmenityTitle: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: String? = null

}
