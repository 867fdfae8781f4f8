/*
 * Maps a resident role's "_id" and "title" from JSON; the id is the Realm primary key, so each
 * role id names at most one stored row.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class ResidentRoleId : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null


}
