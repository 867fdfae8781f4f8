/*
 * Describes a Realm row for one close work-order status, keyed by "_id". Realm keeps only one row
 * per primary-key value.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResmanCloseWorkorderStatus : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * Flags the default status; null when the JSON leaves it out.
     */
    @SerializedName("defaultStatus")
    @Expose
    var defaultStatus: Boolean? = null
}
