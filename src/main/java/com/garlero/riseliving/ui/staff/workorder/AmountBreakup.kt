/*
 * Realm-stored breakdown of a work order's amount: nested material and labor totals plus markup,
 * tax, subtotal and total, all null when absent from the JSON.
 */
package com.garlero.riseliving.ui.staff.workorder

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class AmountBreakup : RealmObject() {

    var material: WorkOrderMaterial? = null
    var labor: WorkOrderLabor? = null
    @SerializedName("markup_cost")
    var markupCost: Double? = null
    @SerializedName("sales_tax")
    var salesTax: Double? = null
    var subtotal : Double?= null
    var total : Double?= null
}
