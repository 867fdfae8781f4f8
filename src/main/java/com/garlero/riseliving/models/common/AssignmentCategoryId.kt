/*
 * Realm-persisted category that Gson fills from JSON, holding an id, a name and a resident-facing
 * flag.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignmentCategoryId : RealmObject() {

    /**
     * As the Realm primary key, each "_id" value can belong to only one stored row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_resident_facing")
    var isResidentFacing: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}
