package com.garlero.riseliving.ui.resident.reservations.booked

/**
 * Taps on a booking row and on its status label, by adapter position.
 */
interface OnResidentBookingItemClick {
    fun onItemClick(position: Int)

    fun onStatusItemClick(position: Int)
}
