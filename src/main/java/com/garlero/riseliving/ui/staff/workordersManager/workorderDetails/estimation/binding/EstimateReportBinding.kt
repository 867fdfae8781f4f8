/*
 * Data-binding adapters that write Estimation fields into TextViews: notes, duration, total cost,
 * and the labor and material subtotals. Each one shows "-" when the estimate, or the field it
 * reads, is null. The amount adapters put the currency string resource in front of a value that
 * MathUtil rounds to two decimals.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

import kotlin.math.roundToInt

@BindingAdapter("notes")
fun bindEstimateNotes(bindingView: TextView?, estimate: Estimation?) {
    // A null estimate also lands here, since the safe call yields null, so null and empty notes
    // both show "-".
    if (estimate?.notes.isNullOrEmpty()) {
        bindingView?.text = "-"
    } else {
        estimate?.let {
            bindingView?.text = estimate.notes
        }
    }
}

@BindingAdapter("estimateTime")
fun bindEstimateTime(bindingView: TextView?, estimate: Estimation?) {
    estimate?.hours?.let {
        // Hours are turned into whole minutes before formatting: 1.5 becomes 90, and 0.01 becomes
        // 0.6, which rounds to 1.
        bindingView?.text = TimeUtil.getHoursMinutesFromMinutes(bindingView.context, (it.toFloat() * 60).roundToInt()).toString()
    } ?: run {
        bindingView?.text = "-"
    }
}

@BindingAdapter("estimateTotalAmount")
fun bindEstimateTotalText(bindingView: TextView?, estimate: Estimation?) {
    val cost = estimate?.cost
    if (cost != null) {
        bindingView?.text =
            bindingView.context?.resources?.getString(R.string.common_currency_dollar) +
                MathUtil.roundAndShowDouble(cost.toDouble(), 2, "###,###,##0.00")
    } else {
        bindingView?.text = "-"
    }
}

@BindingAdapter("laborTotalAmount")
fun bindLaborTotalText(bindingView: TextView?, estimate: Estimation?) {
    // The zero start value is never shown; when the total is missing the view gets "-" instead.
    var totalLaborAmount = 0.0f
    estimate?.amountBreakup?.labor?.total?.let {
        totalLaborAmount = it.toFloat()
        bindingView?.text =
            bindingView.context?.resources?.getString(R.string.common_currency_dollar) +
                MathUtil.roundAndShowDouble(totalLaborAmount.toDouble(), 2, "###,###,##0.00")
    } ?: run {
        bindingView?.text = "-"
    }
}

@BindingAdapter("materialTotalAmount")
fun bindMaterialTotalText(bindingView: TextView?, estimate: Estimation?) {
    var totalMaterialAmount = 0.0f

    estimate?.amountBreakup?.material?.total?.let {
        totalMaterialAmount = it.toFloat()
        bindingView?.text =
            bindingView.context?.resources?.getString(R.string.common_currency_dollar) +
                MathUtil.roundAndShowDouble(totalMaterialAmount.toDouble(), 2, "###,###,##0.00")
    } ?: run {
        bindingView?.text = "-"
    }
}
