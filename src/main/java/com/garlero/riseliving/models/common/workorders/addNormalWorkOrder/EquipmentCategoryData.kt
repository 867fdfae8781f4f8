/*
 * Holds the equipment categories from the results array together with the count value, stored as a
 * Realm object.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class EquipmentCategoryData: RealmObject() {

    @Expose
    @SerializedName("results")
    var equipmentCategoryList: RealmList<EquipmentsCategory>? = null

    /**
     * Stays 0 when the JSON has no count key.
     */
    @Expose
    @SerializedName("count")
    var listCount: Int = 0
}
