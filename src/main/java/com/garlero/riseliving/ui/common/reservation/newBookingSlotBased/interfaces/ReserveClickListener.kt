package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces

/**
 * A slot's Reserve button was tapped; position is the slot's row.
 */
interface ReserveClickListener {
    fun onReserveClick(position: Int)
}
