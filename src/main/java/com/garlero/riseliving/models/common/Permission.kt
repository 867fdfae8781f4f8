/*
 * Maps a permission's "id" and "name" from JSON into a Realm-storable object; either stays null
 * when its key is absent.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Permission : RealmObject() {
    @SerializedName("id")
    @Expose
     var id: String? = null

    @SerializedName("name")
    @Expose
     var name: String? = null
}
