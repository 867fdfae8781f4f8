/*
 * Checks a user's slot selection before asking the fragment for a price. Each click first resets
 * the price, the next-day flags, any in-flight request and the price panel, and hides the error.
 * With only a start slot chosen, it stops there. With both ends, it checks the duration against
 * the amenity's minimum and maximum. It then either shows an error message or calls
 * getReservationCost. Exceptions at either stage are logged rather than thrown.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces.TimeSlotClickListener
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

internal class TimeSlotSelectionListener(
    private val owner: HourlyAmenityBookingFragment,
    private val context: Context
) : TimeSlotClickListener {

    override fun onTimeSlotClicked(startSlot: SlotDetail?, endSlot: SlotDetail?) {
        try {
            // A missing slot counts as minute 0. For example, start 600 and end 690 give 90
            // minutes.
            val slotEndTimeInMinutes = endSlot?.timeInMinutes ?: 0
            val slotStartTimeInMinutes = startSlot?.timeInMinutes ?: 0
            val minutesBetween = slotEndTimeInMinutes - slotStartTimeInMinutes

            // The reset runs before validation, so an earlier price can never stay visible next to
            // a new, unchecked selection.
            owner.totalPrice = 0.0
            owner.isBookingStartingOnNextDay = false
            owner.isBookingEndingOnNextDay = false
            owner.hourlyAmenityViewModel.cancelRequest()
            owner.fragmentNewBookingBinding?.clPriceView?.gone()

            try {
                owner.fragmentNewBookingBinding?.tvError?.let { AnimUtil.hideDownView(it, context) }
                ViewUtil.setClickableTextView(owner.fragmentNewBookingBinding?.tvBook, context, false)

                // A null end slot means only the start is picked. The loader is hidden, and the
                // method exits without validating or requesting a cost.
                endSlot ?: run {
                    owner.fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
                    return@onTimeSlotClicked
                }

                // A missing item or limit gives 0. With minimum 60, a 30-minute selection shows
                // the min-time error with 60 formatted as hours and minutes.
                val minBookingTimeMinutes = owner.availableReservationsItem?.minTimeAllowed ?: 0
                if (minutesBetween < minBookingTimeMinutes) {
                    owner.fragmentNewBookingBinding?.tvError?.let { tvError ->
                        val strMinTime = owner.resources.getString(R.string.reservation_min_time)
                        val minTimeHourMinutes = TimeUtil.getHoursAndMinutesFromTotalMinutes(context, minBookingTimeMinutes)
                        AnimUtil.showUpTextView(tvError, "$strMinTime $minTimeHourMinutes", context)
                    }
                    return
                }

                // A missing item or limit gives 0 here too, so any positive duration then exceeds
                // the maximum and shows the max-time error.
                val maxBookingTimeMinutes = owner.availableReservationsItem?.maxTimeAllowed ?: 0
                if (minutesBetween > maxBookingTimeMinutes) {
                    owner.fragmentNewBookingBinding?.tvError?.let { tvError ->
                        val strMaxTime = owner.resources.getString(R.string.reservation_max_time)
                        val maxTimeHourMinutes = TimeUtil.getHoursAndMinutesFromTotalMinutes(context, maxBookingTimeMinutes)
                        AnimUtil.showUpTextView(tvError, "$strMaxTime $maxTimeHourMinutes", context)
                    }
                    return
                }

                // This point is reached only when the duration lies within [min, max] inclusive.
                owner.getReservationCost(startSlot, endSlot)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("HourlyAmenityBookingFragment - onTimeSlotClicked - errMessage: ${e.message}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("HourlyAmenityBookingFragment - onTimeSlotClicked - errMessage: ${e.message}")
        }
    }
}
