/*
 * Shows the work order's amount on the detail fragment whenever the observed Float changes. If
 * enhanced billing is on and the work order has an amount breakup, the breakup total is shown
 * under the "total" label, with the observed value as fallback. Otherwise the observed value is
 * shown under the "amount due" label. A positive result is shown with a dollar prefix in a grouped
 * two-decimal format. Zero or less hides the amount container.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.Observer

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.util.MathUtil

class WorkOrderStaffDetailFragmentAmountDueObserver(private val fragment: WorkOrderStaffDetailFragment
) : Observer<Any> {
    override fun onChanged(it: Any?) {
        // A null emission reaches the non-null assertions below and throws, unless the breakup
        // total is present.
        val floatValue = it as Float?
        val data = fragment.dbHelper.validateSettingPropertyData
        var amountDue: Double
        if (data?.enhancedBillingEnabled == true && fragment.workOrderItemData?.amountBreakup != null) {
            // The total takes priority over the observed value when it is set; a null total falls
            // back to the emission.
            amountDue = fragment.workOrderItemData?.amountBreakup?.total?.let {
                MathUtil.roundAndShowDouble(
                    it.toDouble(), 2
                ).toDouble()
            } ?: MathUtil.roundAndShowDouble(floatValue!!.toDouble(), 2).toDouble()
            fragment.binding.tvAmountDueLabel.text = fragment.context?.resources?.getString(R.string.common_total)
        } else {
            amountDue = MathUtil.roundAndShowDouble(floatValue!!.toDouble(), 2).toDouble()
            fragment.binding.tvAmountDueLabel.text = fragment.context?.resources?.getString(R.string.common_amount_due_small)
        }
        // This uses the rounded value, so a tiny amount that rounds to 0.0 hides the row like a
        // real zero.
        if (0 < amountDue) {
            fragment.binding.tvAmountDue.text = fragment.context?.resources?.getString(R.string.common_currency_dollar).plus(
                MathUtil.roundToDigit(amountDue.toFloat(), "###,###,##0.00")
            )
            val clAmountDue = fragment.binding.clAmountDue
            // The container is visible only when showWoAmountFieldsTo equals 2. This reads the
            // fragment's own settings, not the dbHelper copy read above.
            clAmountDue.setVisible(fragment.validateSettingPropertyData?.showWoAmountFieldsTo == 2)
        } else {
            val clAmountDue2 = fragment.binding.clAmountDue
            clAmountDue2.gone()
        }
    }
}
