/*
 * Maps a named suite to a Realm object that Gson can also fill, with "id" and "_id" kept apart.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Open because Realm subclasses its model classes; no field is marked as primary key.
 */
open class Suite : RealmObject() {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("_id")
    @Expose
    var _id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}
