package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.os.Bundle
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.BOOKING_DATE
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.BOOKING_TIME
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1

/**
 * isBookedSlot true sends a null time slot to the activity; false makes position the one selected
 * slot and sends its date and time.
 */
class TimePickerAdapterRunnable(private val isBookedSlot: Boolean,
                                private val adapter: TimePickerAdapter,
                                private val position: Int): Runnable {
    override fun run() {
        if (isBookedSlot) {
            // Other activities do nothing when a booked slot is tapped.
            if (adapter.activity is VendorServiceBookingDetailsStep1)
                adapter.activity.onTimeSlotClicked(null)
        } else {
            // One slot is picked at a time: the earlier pick, on any day, is cleared first.
            adapter.daysWithTimePickerAdapter.onTimeSlotSelected()
            adapter.selectedItemPosition.add(position)
            adapter.notifyDataSetChanged()
            if (adapter.activity is VendorServiceBookingDetailsStep1)
                adapter.activity.onTimeSlotClicked(Bundle().apply {
                    putString(BOOKING_DATE, adapter.data[position].date)
                    putString(BOOKING_TIME, adapter.data[position].time)
                })
        }
    }
}
