package com.garlero.riseliving.utils

import com.garlero.riseliving.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The conversions the lists and details rest on: server times (UTC, in any of the server's forms) shown in the property's zone. */
@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    @Test
    fun serverTimesShowInThePropertyZone() {
        App.dataManager.setPropertyTimezone("America/New_York")
        val context = RuntimeEnvironment.getApplication()
        // Summer time began that morning in New York: 15:30 UTC is 11:30 there, the day before 10:30.
        assertEquals("03/08/2026 11:30 AM", TimeUtil.getDateByFormat("MM/dd/yyyy hh:mm a", "2026-03-08T15:30:00.000Z", context))
        assertEquals("03/07/2026 10:30 AM", TimeUtil.getDateByFormat("MM/dd/yyyy hh:mm a", "2026-03-07 15:30:00", context))
        assertEquals("", TimeUtil.getDateByFormat("MM/dd/yyyy", "next week", context))
    }

    @Test
    fun datesTurnIntoTheServersDay() {
        assertEquals("2026-03-09", TimeUtil.convertToServerFormat("03/09/2026"))
        assertEquals("2026-03-09", TimeUtil.convertToServerFormat("2026-03-09T10:00:00Z"))
        assertEquals("02:45 PM", TimeUtil.getTimeIn12HourFormat("14:45"))
    }
}
