/*
 * Describes one labor entry as received in JSON and stored in Realm, with billing flags, rate,
 * markup and tax values plus nested property and user objects. Gson fills each field from the JSON
 * key named in its annotation, and Realm keys stored rows by the id.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.property.PropertyData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model classes must stay open so Realm can subclass them. Every field defaults to null, so
 * a key missing from the JSON stays null rather than becoming false or zero.
 */
open class LaborList: RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate: Boolean? = null

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    @SerializedName("labor")
    @Expose
    var labor: String? = null

    @SerializedName("markup_rate")
    @Expose
    var markUpRate: Float? = null

    @SerializedName("property")
    @Expose
    var property: PropertyData? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("staff_id")
    @Expose
    var staffId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("tax")
    @Expose
    var tax: Float? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("added_by_user")
    @Expose
    var addedByUser: UsersId? = null

}
