/*
 * Describes a Realm row for one status entry, keyed by the server "_id". The date, status and
 * updater are all kept as nullable strings.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PmCronStatusDetail : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    /**
     * Stored exactly as received, with no date type or format applied.
     */
    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: String? = null
}
