/*
 * Carries a reduced labor rate record that can be stored in Realm and passed through Java
 * serialization, holding the labor field, billing flags, property id and rate.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class LaborRateId: RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("labor")
    @Expose
    var labor: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate: Boolean? = null

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * Unlike the nullable rate in LaborRate, this is a Double defaulting to 0.0, so a reply
     * without a rate reads as zero.
     */
    @SerializedName("rate")
    @Expose
    var rate: Double = 0.0
}
