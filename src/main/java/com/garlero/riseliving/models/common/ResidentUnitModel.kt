/*
 * Holds one resident unit with its number and enabled flag, read from JSON and keyed in Realm by
 * its "_id".
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class ResidentUnitModel : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * The false default applies when the key is absent; an explicit JSON null still sets the value
     * to null.
     */
    @SerializedName("in_unit_enable")
    @Expose
    var isUnitEnable: Boolean? = false

    /**
     * Leaves out unitNumber, so printed output shows only the id and the flag.
     */
    override fun toString(): String {
        return "ResidentUnitModel(id=$id, isUnitEnable=$isUnitEnable)"
    }
}
