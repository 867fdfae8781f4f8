/*
 * Realm-stored equipment category read from JSON by Gson, keyed by its "_id", with its Equipment
 * items taken from the "equipment" array.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Equipment

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentsCategory : RealmObject() {
    /**
     * Realm primary key, so two stored categories cannot share one id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("equipment")
    @Expose
    var equipmentList: RealmList<Equipment>? = null
}
