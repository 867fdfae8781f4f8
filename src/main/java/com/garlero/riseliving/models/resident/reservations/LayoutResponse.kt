/*
 * Amenity layout as the server returns it and Realm stores it, with its capacity, an image list
 * and two single-image fields; Realm needs the class to be open so it can subclass it.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class LayoutResponse : RealmObject() {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("capacity")
    var capacity: Int? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<ImageDefaultResponse>? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    /**
     * Defaults to false, so it stays false when the JSON lacks the key.
     */
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    /** Full-size picture of the layout; amenityImage is shown when it is absent. */
    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("amenity_image")
    var amenityImage: String? = null
}
