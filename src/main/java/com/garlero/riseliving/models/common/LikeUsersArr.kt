/*
 * Realm-storable wrapper around a single user id read from the JSON key _id.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class LikeUsersArr : RealmObject() {
    @Expose
    @SerializedName("_id")
    var id: String? = null
}
