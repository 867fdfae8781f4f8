/*
 * Describes a Realm row for a package room, keyed by the server "_id", that also implements
 * java.io.Serializable.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class PackageRoom : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("is_default_room")
    @Expose
    var isDefaultRoom: Boolean = false

    var isSelectedRoom : Boolean = false


}
