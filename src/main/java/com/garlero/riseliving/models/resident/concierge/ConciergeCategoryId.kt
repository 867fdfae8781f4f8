/*
 * Stores a concierge category from the API as a Realm object keyed by "_id", with its name,
 * picture, order, status, deletion flag and timestamps kept as received.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeCategoryId : RealmObject() {

    @SerializedName("created")
    @Expose
    var created: String? = null

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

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
     * The order arrives as a string, so sorting on it compares text, and "10" comes before "2".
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

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
