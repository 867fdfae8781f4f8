/*
 * Holds one note record with its author, date and text, filled by Gson from the JSON keys shown
 * and persisted by Realm.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentNote : RealmObject() {

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    /**
     * Realm primary key, so each stored note needs its own id.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null
}
