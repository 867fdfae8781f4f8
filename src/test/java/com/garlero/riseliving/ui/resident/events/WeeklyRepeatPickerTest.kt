package com.garlero.riseliving.ui.resident.events

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.events.addEvent.WeeklyPickerAdapter
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.Day
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The week-day cells of a weekly repeating event: each day is labelled, picked days are drawn in
 * white, and a recycled cell takes the style of the day it now shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeeklyRepeatPickerTest {

    @Test
    fun picksAreDrawnAndRecycledCellsRestyled() {
        val context = RuntimeEnvironment.getApplication()
        val days = arrayListOf(Day("Mon", true), Day("Tue", false))
        val adapter = WeeklyPickerAdapter(context, days)
        val parent = FrameLayout(context)

        val cell = adapter.getView(0, null, parent)
        val label = cell.findViewById<TextView>(R.id.tvText)
        assertEquals("Mon", label.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.white), label.currentTextColor)

        // The same cell shown for Tuesday loses Monday's selected style.
        assertSame(cell, adapter.getView(1, cell, parent))
        assertEquals("Tue", label.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.black), label.currentTextColor)

        // Picking Tuesday and redrawing shows it selected.
        days[1].state = true
        adapter.getView(1, cell, parent)
        assertEquals(ContextCompat.getColor(context, R.color.white), label.currentTextColor)
    }
}
