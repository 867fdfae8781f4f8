/*
 * Service category record that Gson fills from JSON and Realm stores, keyed by id; the JSON key
 * logo fills profileImage.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceCategoryData() : RealmObject() {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("logo")
    var profileImage: String? = null

    @Expose
    @SerializedName("slug")
    var slug: String? = null

    var status:Boolean=false

}
