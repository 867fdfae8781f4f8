package com.garlero.riseliving.ui.staff.reservations.reservationList

/**
 * Action code sent with row taps to open reservation details.
 */
const val DETAILS_ACTION = 1
const val MESSAGE = "message"
const val STAFF_ID = "staff_id"
