/*
 * Splits an estimate's amount into labor and material totals, each a nested object read from the
 * JSON keys of those names and stored in Realm.
 */
package com.garlero.riseliving.models.common.tasks.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class EstimateAmountBreakup : RealmObject(), Serializable
{
    @SerializedName("labor")
    @Expose
    var labor: EstimateLaborMaterialTotal? = null

    @SerializedName("material")
    @Expose
    var material: EstimateLaborMaterialTotal? = null
}
