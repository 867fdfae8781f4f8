/*
 * Realm and Gson model for a media file, holding its path, thumbnail and owning vendor id under
 * the JSON "_id" primary key; ConciergeMedia embeds it.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Media : RealmObject() {

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("path")
    var path: String? = null

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @Expose
    @SerializedName("concierge_vendor_id")
    var concierge_vendor_id: String? = null

    /**
     * Leaves out concierge_vendor_id.
     */
    override fun toString(): String {
        return "Media(id=$id, path=$path, thumbnail=$thumbnail)"
    }
}
