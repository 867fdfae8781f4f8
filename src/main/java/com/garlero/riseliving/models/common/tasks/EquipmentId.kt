/*
 * Holds one equipment record that Gson fills from the JSON keys named in each @SerializedName, and
 * that Realm can persist, since the class extends RealmObject and stays open. Every field is
 * nullable and starts as null, so a key missing from the JSON leaves its field null rather than
 * failing.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class EquipmentId: RealmObject() {

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("equipment_category_id")
    @Expose
    var equipmentCategoryId: String? = null

    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("identification")
    @Expose
    var identification: String? = null

    @SerializedName("is_critical")
    @Expose
    var isCritical: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

}
