/*
 * Turns calendar events from CalendarMultiDayDynamicController into state changes on the owning
 * HourlyAmenityBookingFragment. Every date pick first clears the previous booking: it hides the
 * price, error and slot views, disables the book button, zeroes the price and next-day flags,
 * empties the slot list and cancels any pending view-model request. Only then may it switch to
 * week mode and load slots. Month changes update the header text and usually reload date
 * availability.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.annotation.SuppressLint
import android.content.Context
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarMultiDayDynamicController
import com.garlero.riseliving.utils.ViewUtil

internal class HourlyCalendarListener(
    private val owner: HourlyAmenityBookingFragment,
    private val context: Context
) : CalendarMultiDayDynamicController.Listener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onDateSelected(isDateSelected: Boolean, isRangeSelected: Boolean) {
        owner.fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
        owner.fragmentNewBookingBinding?.clPriceView?.gone()
        owner.fragmentNewBookingBinding?.tvError?.gone()
        owner.fragmentNewBookingBinding?.rvSlot?.gone()
        ViewUtil.setClickableTextView(owner.fragmentNewBookingBinding?.tvBook, context, false)

        owner.totalPrice = 0.0
        owner.isBookingStartingOnNextDay = false
        owner.isBookingEndingOnNextDay = false
        owner.hourlySlotsList.clear()
        owner.hourlySlotAdapter?.notifyDataSetChanged()
        owner.hourlySlotAdapter?.resetSlotSelection()
        owner.hourlyAmenityViewModel.cancelRequest()

        if (isDateSelected) {
            // Slots load for any selected date unless the IS_FULL_DAY_HOURLY argument is true;
            // then only a completed range loads them. A missing argument counts as false.
            if (owner.arguments?.getBoolean("IS_FULL_DAY_HOURLY", false) != true || isRangeSelected) {
                owner.calendarController?.switchCalenderMode()
                owner.fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
                owner.updateCalenderModeStatus()
                owner.getTimeSlot()
            }
        }
    }

    override fun onMonthChange(date: String, onlyUpdateDate: Boolean) {
        owner.fragmentNewBookingBinding?.tvMonthYear?.text = date
        // Skipping the reload lets the controller update the label alone without a network fetch.
        if (!onlyUpdateDate)
            owner.fetchDatesAvailabilityList()
    }

    override fun onSameDateSelected() {
        owner.calendarController?.switchCalenderMode()
        owner.fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
        owner.updateCalenderModeStatus()

        // Re-tapping the current date collapses to week mode. If no slots exist yet, the full
        // selection path reruns as a range, so slots are fetched even in full-day mode.
        if (owner.hourlySlotsList.isEmpty()) {
            onDateSelected(isDateSelected = true, isRangeSelected = true)
        }
    }
}
