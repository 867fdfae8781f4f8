/*
 * Realm-stored material totals with the same three fields as labor, mapped by Gson from
 * total_cost, total_markup and total_tax.
 */
package com.garlero.riseliving.ui.staff.workorder

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WorkOrderMaterial : RealmObject() {

    @SerializedName("total_cost")
    var totalCost: Double? = null
    @SerializedName("total_markup")
    var totalMarkup: Double? = null
    @SerializedName(value="total_tax")
    var totalTax: Double? = null
}
