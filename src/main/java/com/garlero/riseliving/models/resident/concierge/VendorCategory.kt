/*
 * Maps one concierge vendor category from JSON with Gson and stores it in Realm, keyed by its
 * "_id". Every JSON field is nullable, so a missing key leaves null rather than failing the parse.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorCategory : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Kept as text, so sorting on it compares strings: "10" sorts before "2".
     */
    @SerializedName("order")
    @Expose
    var order: String? = null

    @SerializedName("picture_url")
    @Expose
    var pictureUrl: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * Has no Gson annotations, unlike the fields above, and starts at 0 until the app sets it.
     */
    var icon: Int = 0

    override fun toString(): String = "VendorCategory(id=$id, name=$name, order=$order)"
}
