/*
 * Builds both booking-calendar decorators straight from sets of days and checks shouldDecorate on
 * a listed and an unlisted day for each, with no calendar view involved.
 */
package com.garlero.riseliving.ui.common.reservation

import android.app.Application
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.AvailableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.PartiallyBookedDayDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The amenity booking calendar marks the days the availability answer lists as free or as partly
 * booked, and leaves every other day alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmenityCalendarDecoratorsTest {

    @Test
    fun onlyTheListedDaysAreMarked() {
        val context = RuntimeEnvironment.getApplication()
        // The free-day decorator takes a List and the partly booked one a Set.
        val free = AvailableDayDecorator(context, listOf(CalendarDay.from(2026, 2, 3), CalendarDay.from(2026, 2, 4)))
        val partly = PartiallyBookedDayDecorator(context, setOf(CalendarDay.from(2026, 2, 5)))

        assertTrue(free.shouldDecorate(CalendarDay.from(2026, 2, 4)))
        // The 5th is the partly booked day, so the free decorator must leave it alone; each
        // decorator marks only its own days.
        assertFalse(free.shouldDecorate(CalendarDay.from(2026, 2, 5)))
        assertTrue(partly.shouldDecorate(CalendarDay.from(2026, 2, 5)))
        // Likewise, the partly booked decorator leaves a free day unmarked.
        assertFalse(partly.shouldDecorate(CalendarDay.from(2026, 2, 3)))
    }
}
