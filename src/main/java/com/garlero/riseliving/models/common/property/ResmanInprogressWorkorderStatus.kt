/*
 * Describes a Realm row for one in-progress work-order status, with the same three fields as the
 * open and close variants.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResmanInprogressWorkorderStatus : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * Marks whether this status is the default one; null when the key is absent.
     */
    @SerializedName("defaultStatus")
    @Expose
    var defaultStatus: Boolean? = null

}
