/*
 * Stores one selectable work-order problem, filled from JSON by Gson and persisted in Realm; the
 * class is open because Realm needs to subclass its model classes.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderProblem: RealmObject() {

    /**
     * Marked as the Realm primary key, so rows are identified by the JSON _id.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null
}
