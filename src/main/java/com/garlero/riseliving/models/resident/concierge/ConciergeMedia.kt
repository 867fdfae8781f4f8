/*
 * Gson-mapped Realm entity that links a concierge media record to its nested Media and marks
 * whether it is the default; the @PrimaryKey id lets Realm match a stored row when the same id is
 * saved again.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeMedia  : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("concierge_media_id")
    var conciergeMediaId: String? = null

    @Expose
    @SerializedName("default")
    var default: Boolean = false

    @Expose
    @SerializedName("media")
    var media: Media? = null

    /**
     * Prints id, conciergeMediaId and media, but not the default flag.
     */
    override fun toString(): String {
        return "ConciergeMedia(id=$id, conciergeMediaId=$conciergeMediaId, media=$media)"
    }
}
