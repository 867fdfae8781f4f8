/*
 * Holds one labor rate as parsed from JSON and stored in Realm. It carries the same billing,
 * markup, tax and property id fields as LaborList, without the nested property and user objects.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LaborRate: RealmObject() {
    /**
     * Being the Realm primary key, the id must be unique among stored LaborRate objects, and only
     * one of them can hold a null id.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("labor")
    @Expose
    var labor: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("staff_id")
    @Expose
    var staffId: String? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate: Boolean? = null

    @SerializedName("markup_rate")
    @Expose
    var markupRate: Float? = null

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("tax")
    @Expose
    var tax: Float? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("created")
    @Expose
    var created: String? = null


}
