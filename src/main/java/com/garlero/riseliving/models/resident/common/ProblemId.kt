/*
 * Stores the _id and name pair in Realm; the class stays open because Realm subclasses its model
 * classes.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ProblemId : RealmObject() {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}
