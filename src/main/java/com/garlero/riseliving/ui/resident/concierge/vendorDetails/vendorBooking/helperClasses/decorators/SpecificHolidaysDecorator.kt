/*
 * Disables and colours residentTomatoTwo the days on a weekday that the vendor's business hours
 * mark as a holiday, unless a non-holiday specific date of the vendor covers that day. The weekday
 * name from DateUtils is matched to businessHours without regard to case, then each
 * businessSpecificDates entry is checked against the day, either as a single date or as a
 * start-to-end range.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil

import java.util.Date

class SpecificHolidaysDecorator(
    val vendorService: VendorService?,
    val context: Context
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // The !! throws if the formatter returns null.
        val dayOfWeek = DateUtils.getDateToFormat("EEEE", day.date)!!
        val businessHour =
            vendorService?.businessHours?.find { it.day.equals(dayOfWeek, ignoreCase = true) }

        // A null vendor, no matching weekday entry or a null flag all count as a working day, so
        // the day is left undecorated.
        val isHoliday = businessHour?.isHoliday ?: false

        return if (isHoliday) {
            val dayDate: Date = day.date
            // Every specific date is checked; any one that matches the day sets the flag
            var isSpecificHoliday = false
            vendorService?.businessSpecificDates?.forEach {
                // An entry flagged as a holiday opens no day.
                if (it.isHoliday == true) {
                    // return@forEach leaves only this lambda call, so the loop goes on with the
                    // next entry.
                    return@forEach
                } else {
                    val startDate: Date? = DateUtils.getDateByFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it.date
                    )
                    if (it.endDate != null) {
                        val endDate: Date? = DateUtils.getDateByFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it.endDate
                        )
                        // With an end date, the flag is set when dayDate is among the days
                        // between start and end; otherwise the earlier result stays.
                        TimeUtil.getDaysBetweenDates(startDate, endDate)?.let { daysBetween ->
                            if (daysBetween.contains(dayDate)) isSpecificHoliday = true
                        }
                    } else if (DateUtils.isEqualsTwoDatesWithoutTimes(startDate, dayDate)) {
                        isSpecificHoliday = true
                    }
                }
            }

            // Inverted: a covering specific date reopens the holiday weekday, e.g. a holiday
            // Sunday with a non-holiday entry for that Sunday returns false and stays enabled.
            !isSpecificHoliday
        } else false
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentTomatoTwo)))
        view.setDaysDisabled(true)
    }
}
