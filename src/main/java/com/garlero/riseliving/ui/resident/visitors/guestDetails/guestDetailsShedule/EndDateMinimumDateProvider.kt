/*
 * Returns the Calendar given at construction on every call, so callers share that one instance.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import java.util.Calendar

class EndDateMinimumDateProvider(
    private val minimumDate: Calendar
) : () -> Calendar {
    override fun invoke(): Calendar = minimumDate
}
