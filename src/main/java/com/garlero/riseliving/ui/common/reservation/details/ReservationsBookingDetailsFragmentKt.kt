@file:JvmName("ReservationsBookingDetailsFragmentKt")

package com.garlero.riseliving.ui.common.reservation.details

/**
 * Key constants; the JvmName annotation fixes the Java class they are reached through.
 */
const val IS_CREATE = "is_create"
const val RESERVATION_RESULT = "reservation_result"
