/*
 * Handles a booking-cost result for a chosen start and end slot. A valid total is stored on the
 * fragment and shown as a dollar amount with a time-and-date range label. The price panel then
 * slides in and booking is enabled. A null or NaN total instead shows the response's message as an
 * error.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil

internal class ReservationCostHandler(
    private val owner: HourlyAmenityBookingFragment,
    private val startSlot: SlotDetail?,
    private val endSlot: SlotDetail?
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The result must be a BookingCostPriceResponse. Anything else, including null, makes this
        // cast throw.
        val it = result as BookingCostPriceResponse

        owner.fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()

        val totalCost = it.costData?.totalCost
        // NaN is rejected as well as null, so the fragment never stores or displays a non-numeric
        // price.
        if (totalCost != null && !totalCost.isNaN()) {
            it.costData?.totalCost?.let {
                owner.totalPrice = it
                val strAmountPrice = "$" + MathUtil.roundAndShowDouble(owner.totalPrice, 2)
                owner.fragmentNewBookingBinding?.tvBookingAmount?.text = strAmountPrice

                // A null timeFrom or timeTo is passed on as an empty string rather than skipping
                // the date.
                val strStartingDate = TimeUtil.getDateByFormat("MMM d", owner.timeFrom ?: "", owner.context)
                val strEndingDate = TimeUtil.getDateByFormat("MMM d", owner.timeTo ?: "", owner.context)

                val strStartingTime = startSlot?.hourlySlotTime
                val strEndingTime = endSlot?.hourlySlotTime
                // The end date is shown only when it differs, e.g. "Apr 3" to "Apr 4" gives "10:00
                // PM - 1:00 AM\nApr 3 - Apr 4", while a same-day booking shows just "Apr 3".
                val strEndingDateText = if (strStartingDate != strEndingDate) " - $strEndingDate" else ""

                val strBookingDateTime = "$strStartingTime - $strEndingTime\n$strStartingDate$strEndingDateText"
                owner.fragmentNewBookingBinding?.tvBookingTimeRange?.text = strBookingDateTime

                // Without an attached context, the price and label are still set, but the panel
                // stays hidden and booking stays disabled.
                owner.context?.let { context ->
                    owner.fragmentNewBookingBinding?.clPriceView?.let { AnimUtil.showUpView(it, context) }
                    ViewUtil.setClickableTextView(owner.fragmentNewBookingBinding?.tvBook, context, true)
                }
            }
        } else {
            owner.displayError(it.message)
        }
    }
}
