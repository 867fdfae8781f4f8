/*
 * Realm-stored, Serializable link from a user to one unit, giving the unit number, its property
 * and whether it is the default unit.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class UnitsId: RealmObject(), Serializable {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_default")
    var isDefaultUnit: Boolean? = null

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null
}
