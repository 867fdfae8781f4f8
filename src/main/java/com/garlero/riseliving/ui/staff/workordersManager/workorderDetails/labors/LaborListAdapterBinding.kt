/*
 * Data-binding adapters that turn a Labor item into TextView text: an assigned-date-and-user line,
 * a rate-times-duration line and a total-cost line. Each builds its text from string resources
 * read through the view's context, plus values from the item.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

import kotlin.math.roundToInt

@BindingAdapter("laborItemAssigned")
fun bindLaborAssignedBy(view: TextView, laborItem: Labor?) {
    val assignedText = view.context.resources.getString(R.string.common_assigned)
    val dateTime = laborItem?.getLaborDateTime(laborItem.created, "MM/dd/yyyy")
    val byText = view.context.resources.getString(R.string.common_by)
    val addedBy = laborItem?.addedByUser?.userDisplayName
    view.text = StringBuilder().append(assignedText).append(" ").append(dateTime).append(" ").append(byText).append(" ").append(addedBy).toString()
}

@BindingAdapter("laborItemRateAndTime")
fun bindLaborRateAndTime(view: TextView, laborItem: Labor?) {
    val rate = laborItem?.rate?.toFloat()
    // The text is set only when both rate and hours are present; otherwise view.text is left as it
    // was.
    rate?.let { laborRate ->
        laborItem?.hours?.toFloat()?.let { laborTime ->
            val rateText = view.context.resources.getString(R.string.common_currency_dollar)
            // The rate is formatted with two decimals and the grouping pattern ###,###,##0.00.
            val roundedRate = MathUtil.roundAndShowDouble(laborRate.toDouble(), 2, "###,###,##0.00")
            val hoursTxt = view.context.resources.getString(R.string.common_hours)
            // Hours become whole minutes for the time formatter, e.g. 1.5 gives 90 and 0.33 gives
            // 19.8, rounded to 20.
            val laborTimeAsTime = (laborTime * 60).roundToInt()
            view.text = StringBuilder().append(rateText).append(roundedRate).append("/").append(hoursTxt).append(" x ")
                .append(
                    TimeUtil.getHoursMinutesFromMinutes(view.context, laborTimeAsTime)
                ).toString()
        }
    }
}

@BindingAdapter("laborItemTotalCost")
fun bindLaborTotalCost(view: TextView, laborItem: Labor?) {
    val totalCost = laborItem?.totalCost?.toFloat()
    // As with the rate line, a missing totalCost leaves the view's text unchanged.
    totalCost?.let { laborTotalCost ->
        val rateText = view.context.resources.getString(R.string.common_currency_dollar)
        val roundedRate = MathUtil.roundAndShowDouble(laborTotalCost.toDouble(), 2, "###,###,##0.00")
        view.text = rateText + roundedRate
    }
}
