/*
 * Gson-mapped, Realm-stored equipment item keyed by id, placed by property, unit and floor, with
 * nested notes. Every field is nullable, so missing JSON keys leave it null rather than failing.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Equipment : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("equipment_category_id")
    @Expose
    var equipmentCategoryId: String? = null

    @SerializedName("identification")
    @Expose
    var identification: String? = null

    @SerializedName("specification")
    @Expose
    var specification: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    /**
     * Floor is kept as text, so non-numeric values load unchanged.
     */
    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("is_critical")
    @Expose
    var isCritical: Boolean? = null

    /**
     * Status here is a string, unlike the Boolean status on CustomForm.
     */
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    /**
     * Each EquipmentNote is stored as a linked Realm object; null when the JSON has no notes.
     */
    @SerializedName("notes")
    @Expose
    var notes: RealmList<EquipmentNote>? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
