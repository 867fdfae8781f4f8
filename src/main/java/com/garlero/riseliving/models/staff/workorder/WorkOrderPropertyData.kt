/*
 * Realm-stored work order settings for a property, keyed by _id and stored in an open class so
 * Realm can subclass it.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderPropertyData : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * All four flags are nullable Booleans, so null marks a key missing from the JSON, which is
     * distinct from an explicit false.
     */
    @Expose
    @SerializedName("is_onhold_workorder_status_enabled")
    var isOnHoldWorkOrderStatusEnabled: Boolean? = null

    @Expose
    @SerializedName("complete_workorder_enabled")
    var isCompleteWorkOrderEnabled: Boolean? = null

    @Expose
    @SerializedName("approve_workorder_enable")
    var approveWorkorderEnable: Boolean? = null

    @Expose
    @SerializedName("enable_tasks")
    var enableTasks: Boolean? = null

}
