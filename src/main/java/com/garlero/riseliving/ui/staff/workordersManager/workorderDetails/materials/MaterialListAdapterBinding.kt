/*
 * Data-binding adapters that fill material-row TextViews from a nullable Material: one builds an
 * "assigned <date> by <user>" line, and two build dollar amounts from the unit and total cost.
 * Each adapter reads its label strings from the view's own resources, so the text follows the
 * app's localized strings.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.ui.util.MathUtil

@BindingAdapter("materialItemAssigned")
fun bindMaterialAssignedBy(
    view: TextView,
    materialItem: Material?
) {

    // Both labels come from resources, but the final sentence order is fixed by the template
    // below.
    val assigned = view.context.resources.getString(R.string.common_assigned)
    // The created timestamp is formatted as month/day/year by the Material itself.
    val date = materialItem?.getMaterialDateTime(materialItem.created, "MM/dd/yyyy")
    val by = view.context.resources.getString(R.string.common_by)
    val assignedBy = materialItem?.addedByUser?.userDisplayName

    view.text = "$assigned $date $by $assignedBy"

}

@SuppressLint("SetTextI18n")
@BindingAdapter("materialItemQuantityUnitCost")
fun bindMaterialQuantityUnitCost(
    view: TextView,
    materialItem: Material?
) {

    // A null item leaves the view's current text untouched.
    materialItem?.let {

        val unitCost: Float? = it.unitCost
        val quantity: Float? = it.quantity
        val currency = view.context.resources.getString(R.string.common_currency_dollar)
        // Cost is widened to Double and formatted to two decimal places with thousands grouping
        // before the currency prefix is added.
        val unitPrice = MathUtil.roundAndShowDouble(
            it.unitCost.toDouble(),
            2,
            "###,###,##0.00"
        )
        // Quantity is printed with Float's own toString, so 2 units render as "2.0".
        view.text = "$quantity x $currency$unitPrice"
    }
}

@BindingAdapter("materialItemTotalCost")
fun bindMaterialTotalCost(
    view: TextView,
    materialItem: Material?
) {

    materialItem?.let {

        val currency = view.context.resources.getString(R.string.common_currency_dollar)
        val totalPrice = MathUtil.roundAndShowDouble(
            it.totalCost.toDouble(),
            2,
            "###,###,##0.00"
        )
        view.text = "$currency$totalPrice"
    }
}
