/*
 * Supplies a fresh Calendar for the current moment on each call.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import java.util.Calendar

object CurrentCalendarProvider : () -> Calendar {
    override fun invoke(): Calendar = Calendar.getInstance()
}
