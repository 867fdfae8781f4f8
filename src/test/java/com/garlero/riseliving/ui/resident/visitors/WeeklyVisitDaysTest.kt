package com.garlero.riseliving.ui.resident.visitors

import android.widget.FrameLayout
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.Day
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.DayOnCalendarAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The days of a weekly guest visit: each cell shows its day, on the selected background when the
 * day is part of the schedule, and a reused cell follows the day it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeeklyVisitDaysTest {

    @Test
    fun scheduledDaysUseTheSelectedBackground() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = DayOnCalendarAdapter(context, arrayListOf(Day("Sat", true), Day("Sun", false)))
        val parent = FrameLayout(context)

        val cell = adapter.getView(0, null, parent)
        assertEquals("Sat", cell.findViewById<TextView>(R.id.tvText).text.toString())
        assertEquals(R.drawable.week_day_item_selected_bg, shadowOf(cell.findViewById<android.view.View>(R.id.layout).background).createdFromResId)

        val reused = adapter.getView(1, cell, parent)
        assertEquals("Sun", reused.findViewById<TextView>(R.id.tvText).text.toString())
        assertEquals(R.drawable.week_day_item_bg, shadowOf(reused.findViewById<android.view.View>(R.id.layout).background).createdFromResId)
    }
}
