package com.garlero.riseliving.ui.resident.concierge.booking

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.BookedDayDecorator
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.HolidaysDecorator
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.SpecificHolidaysDecorator
import com.garlero.riseliving.models.resident.concierge.BusinessHour
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.utils.DateUtils
import io.realm.RealmList
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * Service booking calendar: days that a pending reservation covers are marked booked (a
 * copy, so later list changes don't move the marks), and the vendor's closed weekdays and
 * listed holiday dates are the days that can't be picked, but for a closed weekday's date that
 * the vendor lists as open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingCalendarTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun reservedDaysAreMarked_closedWeekdaysAndHolidaysAreBlocked() {
        // A reservation from Thursday 14 to Friday 15 March 2030 (months count from 0 here).
        val reserved = arrayListOf(CalendarDay.from(2030, 2, 14), CalendarDay.from(2030, 2, 15))
        val booked = BookedDayDecorator(reserved, context)
        reserved.add(CalendarDay.from(2030, 2, 20))
        assertTrue(booked.shouldDecorate(CalendarDay.from(2030, 2, 14)))
        assertTrue(booked.shouldDecorate(CalendarDay.from(2030, 2, 15)))
        assertFalse(booked.shouldDecorate(CalendarDay.from(2030, 2, 16)))
        assertFalse(booked.shouldDecorate(CalendarDay.from(2030, 2, 20)))

        // Closed on Sundays, and on Monday 18 March.
        val closed = HolidaysDecorator(arrayListOf(Calendar.SUNDAY), listOf(CalendarDay.from(2030, 2, 18)), context)
        assertTrue(closed.shouldDecorate(CalendarDay.from(2030, 2, 17)))
        assertTrue(closed.shouldDecorate(CalendarDay.from(2030, 2, 18)))
        assertFalse(closed.shouldDecorate(CalendarDay.from(2030, 2, 19)))

        val sundaysOnly = HolidaysDecorator(arrayListOf(Calendar.SUNDAY), null, context)
        assertFalse(sundaysOnly.shouldDecorate(CalendarDay.from(2030, 2, 18)))
    }

    @Test
    fun aClosedWeekdayOpenOnItsDateStaysOpen_whenALaterRangeMissesIt() {
        // Closed on Sundays, but open on Sunday 17 March 2030 and from Wednesday 20 to Friday 22 March;
        // closed on Christmas.
        val sunday = CalendarDay.from(2030, 2, 17)
        val service = VendorService().apply {
            businessHours = RealmList<BusinessHour>().apply {
                add(BusinessHour().apply { day = DateUtils.getDateToFormat("EEEE", sunday.date); isHoliday = true })
            }
            businessSpecificDates = RealmList<BusinessSpecificDate>().apply {
                add(BusinessSpecificDate().apply { date = "2030-03-17T12:00:00.000Z"; isHoliday = false })
                add(BusinessSpecificDate().apply { date = "2030-03-20T12:00:00.000Z"; endDate = "2030-03-22T12:00:00.000Z"; isHoliday = false })
                add(BusinessSpecificDate().apply { date = "2030-12-25T12:00:00.000Z"; isHoliday = true })
            }
        }
        val closed = SpecificHolidaysDecorator(service, context)
        assertFalse(closed.shouldDecorate(sunday))
        assertTrue(closed.shouldDecorate(CalendarDay.from(2030, 2, 24)))
    }
}
