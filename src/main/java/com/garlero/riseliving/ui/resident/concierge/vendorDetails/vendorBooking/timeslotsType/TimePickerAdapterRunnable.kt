package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1

/**
 * isBookedSlot true sends a null time slot to the activity; false marks position as selected.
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
            adapter.selectedItemPosition.add(position)
            adapter.notifyDataSetChanged()
        }
    }
}
