/*
 * Image entry that Gson parses from JSON and Realm stores; it is the element type of
 * LayoutResponse.images.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ImageDefaultResponse : RealmObject() {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("url")
    var url: String? = null
}
