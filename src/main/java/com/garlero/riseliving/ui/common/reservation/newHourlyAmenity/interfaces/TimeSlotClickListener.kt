package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces

import com.garlero.riseliving.models.common.reservations.SlotDetail

/**
 * Listener interface for handling time slot selection.
 */
interface TimeSlotClickListener {

    /**
     * Called when a time slot is clicked.
     *
     * @param startSlot The selected start slot, if any.
     * @param endSlot The selected end slot, if any.
     */
    fun onTimeSlotClicked(startSlot: SlotDetail?, endSlot: SlotDetail?)
}
