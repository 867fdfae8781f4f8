/*
 * Describes a Realm row for one open work-order status. The "_id" primary key makes each id a
 * single row.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResmanOpenWorkorderStatus : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * Nullable default-status flag, read from the camelCase key "defaultStatus".
     */
    @SerializedName("defaultStatus")
    @Expose
    var defaultStatus: Boolean? = null
}
