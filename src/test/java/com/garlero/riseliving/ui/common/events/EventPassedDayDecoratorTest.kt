/*
 * Builds CalendarDay values relative to today and asks EventPassedDayDecorator.shouldDecorate
 * whether each is past. Yesterday and forty days back are past; today and tomorrow are not.
 */
package com.garlero.riseliving.ui.common.events

import android.app.Application
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The booking and event calendars grey out and disable the days before today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventPassedDayDecoratorTest {

    /**
     * The offset counts days from now, and Calendar.add rolls the month and year over, so -40
     * lands in an earlier month.
     */
    private fun day(offset: Int): CalendarDay {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun passedDaysAreDecoratedTodayAndLaterAreNot() {
        val decorator = EventPassedDayDecorator(RuntimeEnvironment.getApplication())
        assertTrue(decorator.shouldDecorate(day(-1)))
        assertTrue(decorator.shouldDecorate(day(-40)))
        // Today is the boundary, and it is not decorated.
        assertFalse(decorator.shouldDecorate(day(0)))
        assertFalse(decorator.shouldDecorate(day(1)))
    }
}
