package com.garlero.riseliving.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date arithmetic and parsing on java.util.Date. Patterns ending in 'Z' are read and written in
 * UTC, others in the device's time zone.
 */
object DateUtils {

    private fun formatter(format: String, locale: Locale = LocaleHelper.appLocale): SimpleDateFormat {
        val sdf = SimpleDateFormat(format, locale)
        if (format.endsWith("'Z'")) sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf
    }

    fun getDateByFormat(format: String, date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            formatter(format, Locale.US).parse(date)
        } catch (e: Exception) {
            null
        }
    }

    fun getDateToFormat(format: String, date: Date?): String {
        date ?: return ""
        return formatter(format).format(date)
    }

    fun getConvertedDate(inputFormat: String, outputFormat: String, date: String?): String? =
        getDateByFormat(inputFormat, date)?.let { getDateToFormat(outputFormat, it) }

    /**
     * A picked yyyy-M-d day as the zero-padded yyyy-MM-dd the calendar filters take; text that is
     * not a day comes back empty.
     */
    fun checkDateForCalender(date: String?): String =
        getDateByFormat("yyyy-MM-dd", date)?.let { getDateToFormat("yyyy-MM-dd", it) } ?: ""

    fun getTodayDate(): Date = Date()

    private fun add(date: Date?, field: Int, amount: Int): Date? {
        date ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(field, amount)
        return calendar.time
    }

    fun addMinutes(date: Date?, minutes: Int): Date? = add(date, Calendar.MINUTE, minutes)

    fun addDays(date: Date, days: Int): Date = add(date, Calendar.DAY_OF_MONTH, days)!!

    fun addMonth(date: Date, months: Int): Date = add(date, Calendar.MONTH, months)!!

    fun addYear(date: Date, years: Int): Date = add(date, Calendar.YEAR, years)!!

    /**
     * Calendar.DAY_OF_WEEK of the date: 1 is Sunday, 7 is Saturday.
     */
    fun getNumberDayOfWeek(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    fun isEqualsTwoDatesWithoutTimes(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) return false
        val first = Calendar.getInstance()
        first.time = date1
        val second = Calendar.getInstance()
        second.time = date2
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * For two server times (or yyyy-MM-dd days): true when they fall on the same local day.
     */
    fun isEqualsTwoDatesWithoutTimes(date1: String?, date2: String?): Boolean =
        isEqualsTwoDatesWithoutTimes(parseAny(date1), parseAny(date2))

    private fun parseAny(date: String?): Date? =
        getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date)
            ?: getDateByFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", date)
            ?: getDateByFormat("yyyy-MM-dd", date)

    /**
     * True when the yyyy-MM-dd day (or server time) is today.
     */
    fun isCurrentDate(date: String?): Boolean = isEqualsTwoDatesWithoutTimes(parseAny(date), Date())

    /**
     * Days from the first yyyy-MM-dd day to the second, counting both (the same day gives 1).
     */
    fun daysBetweenDays(dateFrom: String?, dateTo: String?): Int? {
        val from = parseAny(dateFrom) ?: return null
        val to = parseAny(dateTo) ?: return null
        val zone = TimeZone.getDefault()
        val span = (to.time + zone.getOffset(to.time)) - (from.time + zone.getOffset(from.time))
        return (TimeUnit.MILLISECONDS.toDays(span) + 1).toInt()
    }

    /**
     * Today's date at the time of day of the given date.
     */
    fun setTimeToTodayDate(time: Date?): Date {
        val today = Calendar.getInstance()
        time ?: return today.time
        val source = Calendar.getInstance()
        source.time = time
        today.set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY))
        today.set(Calendar.MINUTE, source.get(Calendar.MINUTE))
        today.set(Calendar.SECOND, source.get(Calendar.SECOND))
        today.set(Calendar.MILLISECOND, 0)
        return today.time
    }

    /**
     * True when the date lies between start and end, both included. An end before the start
     * is taken as the next day (a range over midnight).
     */
    fun checkDateInRange(date: Date, start: Date, end: Date): Boolean {
        return if (!end.before(start)) {
            !date.before(start) && !date.after(end)
        } else {
            !date.before(start) || !date.after(end)
        }
    }

    private fun startOfDay(calendar: Calendar): Date {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    private fun endOfDay(calendar: Calendar): Date {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.time
    }

    fun getFirstDayOfQuarter(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return startOfDay(calendar)
    }

    fun getLastDayOfQuarter(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3 + 2)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return endOfDay(calendar)
    }

    /**
     * The last six months up to the end of today.
     */
    fun getDatesForHalfYearFilter(): Pair<Date, Date> {
        val from = Calendar.getInstance()
        from.add(Calendar.MONTH, -6)
        return Pair(startOfDay(from), endOfDay(Calendar.getInstance()))
    }

    /**
     * The last twelve months up to the end of today.
     */
    fun getDatesForYearFilter(): Pair<Date, Date> {
        val from = Calendar.getInstance()
        from.add(Calendar.YEAR, -1)
        return Pair(startOfDay(from), endOfDay(Calendar.getInstance()))
    }
}
