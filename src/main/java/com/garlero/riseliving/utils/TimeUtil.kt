package com.garlero.riseliving.utils

import android.content.Context
import android.text.format.DateFormat
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.util.data.DataManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date and time conversions. Server times are ISO strings in UTC (yyyy-MM-dd'T'HH:mm:ss.SSS'Z');
 * the functions that take a context or a DataManager show them in the property's time zone.
 */
class TimeUtil {
    companion object {
        const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val DASHBOARD_DATE_FORMAT = "MMM d, yyyy"

        private const val DAY_MS = 86400000L

        // The server sends its times with or without milliseconds and offset.
        private val SERVER_INPUT_FORMATS = listOf(
            SERVER_FORMAT,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
        )

        private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

        private fun formatter(format: String, timeZone: TimeZone?): SimpleDateFormat {
            val sdf = SimpleDateFormat(format, LocaleHelper.appLocale)
            sdf.timeZone = timeZone ?: TimeZone.getDefault()
            return sdf
        }

        private fun parse(format: String, date: String?, timeZone: TimeZone?): Date? {
            if (date.isNullOrEmpty()) return null
            return try {
                val sdf = SimpleDateFormat(format, Locale.US)
                sdf.timeZone = timeZone ?: TimeZone.getDefault()
                sdf.isLenient = false
                sdf.parse(date)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Reads a server time in UTC, whichever of the server's forms it has.
         */
        private fun parseServer(date: String?): Date? {
            if (date.isNullOrEmpty()) return null
            for (format in SERVER_INPUT_FORMATS) {
                parse(format, date, UTC)?.let { return it }
            }
            return null
        }

        private fun timeZoneOf(id: String?): TimeZone =
            if (id.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(id)

        private fun propertyTimeZone(dataManager: DataManager?): TimeZone =
            timeZoneOf(dataManager?.getPropertyTimezone())

        private fun propertyTimeZone(context: Context?): TimeZone {
            context ?: return TimeZone.getDefault()
            val dataManager = DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE))
            return propertyTimeZone(dataManager)
        }

        /**
         * The device's time pattern: HH:mm on a 24-hour clock, hh:mm a otherwise.
         */
        fun getTimePostfix(context: Context?): String =
            if (context != null && DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"

        fun getTimeIn12HourFormat(time: String?): String {
            val date = parse("HH:mm", time, null) ?: return time.orEmpty()
            return formatter("hh:mm a", null).format(date)
        }

        /**
         * True for a time of day written on a 24-hour clock (14:30 or 14:30:00), without AM/PM.
         */
        fun isTimeIn24HourFormat(time: String?): Boolean =
            time != null && Regex("^\\d{1,2}:\\d{2}(:\\d{2})?$").matches(time.trim())

        /**
         * A server time shown in the property's time zone.
         */
        fun getDateByFormat(format: String, isoTime: String?, context: Context?): String {
            val date = parseServer(isoTime) ?: return ""
            return formatter(format, propertyTimeZone(context)).format(date)
        }

        /**
         * Reads the date in inputFormat and fromTimeZone (the server format in UTC when not given)
         * and writes it in outputFormat and toTimeZone (the property's zone when not given).
         */
        fun convertFormatToFormatWithTimezone(
            inputFormat: String?,
            outputFormat: String,
            date: String?,
            fromTimeZone: TimeZone? = UTC,
            toTimeZone: TimeZone? = propertyTimeZone(App.dataManager)
        ): String {
            val parsed = (if (inputFormat == null) parseServer(date) else parse(inputFormat, date, fromTimeZone ?: UTC))
                ?: return ""
            return formatter(outputFormat, toTimeZone).format(parsed)
        }

        /**
         * Reformats a date without moving it between time zones.
         */
        fun convertFormatToFormat(inputFormat: String, outputFormat: String, date: String?): String {
            val parsed = parse(inputFormat, date, null) ?: return ""
            return formatter(outputFormat, null).format(parsed)
        }

        fun convertFormatToFormatWithoutAnyTimezones(inputFormat: String, outputFormat: String, dateString: String?): String {
            val parsed = parse(inputFormat, dateString, UTC) ?: return ""
            return formatter(outputFormat, UTC).format(parsed)
        }

        /**
         * Reads the date as UTC and writes it in the device's time zone.
         */
        fun convertFormatToFormatWithUTC(inputFormat: String, outputFormat: String, date: String?): String {
            val parsed = parse(inputFormat, date, UTC) ?: return ""
            return formatter(outputFormat, null).format(parsed)
        }

        /**
         * yyyy-MM-dd to the MM/dd/yyyy that the pickers show.
         */
        fun convertToDisplayFormat(date: String?): String = convertFormatToFormat("yyyy-MM-dd", "MM/dd/yyyy", date)

        /**
         * yyyy-MM-dd to the MM/dd/yyyy that the visitor requests take.
         */
        fun convertToRequestFormat(date: String?): String = convertFormatToFormat("yyyy-MM-dd", "MM/dd/yyyy", date)

        /**
         * A server date or date-time to its yyyy-MM-dd day.
         */
        fun convertToServerFormat(date: String?): String {
            if (date.isNullOrEmpty()) return ""
            parse("MM/dd/yyyy", date, null)?.let { return formatter("yyyy-MM-dd", null).format(it) }
            return date.take(10)
        }

        /**
         * Midnight (start) or the last second (end) of the day, in UTC. The month is 0-based.
         */
        fun convertValueToUTC(year: Int, month: Int, day: Int, isStartOfDay: Boolean): Date {
            val calendar = Calendar.getInstance(UTC)
            calendar.clear()
            if (isStartOfDay) calendar.set(year, month, day, 0, 0, 0)
            else calendar.set(year, month, day, 23, 59, 59)
            return calendar.time
        }

        fun convertValueToFormat(format: String, date: Date): String = formatter(format, UTC).format(date)

        fun getCurrentDateWithFormat(format: String, timeZone: String? = null): String =
            formatter(format, timeZoneOf(timeZone)).format(Date())

        fun getTodayByFormat(format: String): String = formatter(format, null).format(Date())

        fun getCurrentDateStringInPropertyTimeZone(): String =
            getCurrentDateWithFormat("yyyy-MM-dd'T'HH:mm:ss", App.dataManager?.getPropertyTimezone())

        /**
         * The current time in the given zone, in the server's format.
         */
        fun getCurrentTimeStringInPropertyTimeZone(timeZone: String?): String =
            formatter(SERVER_FORMAT, timeZoneOf(timeZone)).format(Date())

        /**
         * The day in the given format moved by the number of days.
         */
        fun addDaysToDate(date: String?, format: String, days: Int): String {
            val parsed = parse(format, date, null) ?: return date.orEmpty()
            val calendar = Calendar.getInstance()
            calendar.time = parsed
            calendar.add(Calendar.DAY_OF_MONTH, days)
            return formatter(format, null).format(calendar.time)
        }

        fun addDaysToDate(date: String?, days: Int): String = addDaysToDate(date, "yyyy-MM-dd", days)

        /**
         * A server time moved by the number of minutes, still in the server's format.
         */
        fun addMinutesToTime12h(minutes: Int, time: String?): String {
            val date = parseServer(time) ?: return time.orEmpty()
            return formatter(SERVER_FORMAT, UTC).format(Date(date.time + TimeUnit.MINUTES.toMillis(minutes.toLong())))
        }

        fun getTimeMsFromServerTime(time: String?): Long = parseServer(time)?.time ?: 0L

        fun getMilliSecondFromDate(date: String?): Long = parseServer(date)?.time ?: 0L

        fun getTimeMsFromDate(date: Date): Long = date.time

        fun getDateFromServerType(date: String?): Date? = parseServer(date)

        /**
         * The server time as the wall-clock time of the property: its fields read in the device's
         * zone give the property's local date and time.
         */
        fun getDateFromServerTypeWithTimezone(date: String?, context: Context?): Date? {
            val parsed = parseServer(date) ?: return null
            val local = formatter("yyyy-MM-dd'T'HH:mm:ss.SSS", propertyTimeZone(context)).format(parsed)
            return parse("yyyy-MM-dd'T'HH:mm:ss.SSS", local, null)
        }

        fun getDateFromString(date: String?): Date? = parseServer(date)

        fun getDateWithServerTimeStamp(value: String?): Date? = parseServer(value)

        fun getStringTimeStampWithDate(format: String, date: Date): String = formatter(format, null).format(date)

        fun isDatePassed(date: Date?): Boolean = date != null && date.before(Date())

        fun msToFormat(ms: Long, format: String): String = formatter(format, null).format(Date(ms))

        fun msToServerFormat(ms: Long): String = formatter(SERVER_FORMAT, UTC).format(Date(ms))

        /**
         * The completion time of a task, in the server's format without milliseconds.
         */
        fun msToServerFormatCompleteTask(ms: Long): String = formatter("yyyy-MM-dd'T'HH:mm:ss'Z'", UTC).format(Date(ms))

        /**
         * The current time of day, today, in milliseconds of the given format (HH:mm:ss gives the
         * time since midnight).
         */
        fun getDateInMills(format: String): Long {
            val sdf = formatter(format, null)
            return sdf.parse(sdf.format(Date()))?.time ?: 0L
        }

        fun getDifferenceMsBetweenToDate(date1: Date, date2: Date): Long = date1.time - date2.time

        /**
         * Every day from the first date to the last, both included.
         */
        fun getDaysBetweenDates(startDate: Date?, endDate: Date?): List<Date>? {
            if (startDate == null || endDate == null) return null
            val dates = ArrayList<Date>()
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            val end = Calendar.getInstance()
            end.time = endDate
            while (!calendar.after(end)) {
                dates.add(calendar.time)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            return dates
        }

        /**
         * Whole days from the date to now (a server time or an MM/dd/yyyy day).
         */
        fun getDaysAfterDate(date: String?): Int {
            val parsed = parseServer(date) ?: parse("MM/dd/yyyy", date, null) ?: return 0
            return ((System.currentTimeMillis() - parsed.time) / DAY_MS).toInt()
        }

        /**
         * True when both yyyy-MM-dd (or longer) dates fall on the same day.
         */
        fun compareDates(date1: String?, date2: String?): Boolean {
            if (date1.isNullOrEmpty() || date2.isNullOrEmpty()) return false
            return date1.take(10) == date2.take(10)
        }

        fun isSameDate(context: Context?, timeFrom: String?, timeTo: String?): Boolean {
            val from = getDateByFormat("yyyy-MM-dd", timeFrom, context)
            return from.isNotEmpty() && from == getDateByFormat("yyyy-MM-dd", timeTo, context)
        }

        /**
         * True when the start is before the end or on the same instant. Both take the same form.
         */
        fun isStartDateBeforeEndDate(startDate: String?, endDate: String?): Boolean {
            val start = parseServer(startDate) ?: return false
            val end = parseServer(endDate) ?: return false
            return !start.after(end)
        }

        /**
         * A server time of day in the property's zone, written in the device's time pattern.
         */
        fun getTimeFromServerTime(time: String?, context: Context?): String {
            val date = parseServer(time) ?: return ""
            return formatter(getTimePostfix(context), propertyTimeZone(context)).format(date)
        }

        fun getTimeFromServerTime(time: String?, format: String, dataManager: DataManager?): String {
            val date = parseServer(time) ?: return ""
            return formatter(format, propertyTimeZone(dataManager)).format(date)
        }

        /**
         * A server time of day in the device's own zone.
         */
        fun getTimeFromServerTimeLocalBased(time: String?, context: Context?): String {
            val date = parseServer(time) ?: return ""
            return formatter(getTimePostfix(context), null).format(date)
        }

        /**
         * A time of day given in format, shown in the device's time pattern, with no zone change.
         */
        fun getTimeWithoutServerTimezone(context: Context?, time: String?, format: String): String {
            val date = parse(format, time?.trim(), null) ?: return time.orEmpty()
            return formatter(getTimePostfix(context), null).format(date)
        }

        fun getHourFromDate(time: String?, dataManager: DataManager?): Int {
            val date = parseServer(time) ?: return 0
            val calendar = Calendar.getInstance(propertyTimeZone(dataManager))
            calendar.time = date
            return calendar.get(Calendar.HOUR_OF_DAY)
        }

        fun getMinuteFromDate(time: String?, dataManager: DataManager?): Int {
            val date = parseServer(time) ?: return 0
            val calendar = Calendar.getInstance(propertyTimeZone(dataManager))
            calendar.time = date
            return calendar.get(Calendar.MINUTE)
        }

        fun getDayOfMonthFromDate(time: String?, dataManager: DataManager?): String? {
            val date = parseServer(time) ?: return null
            return formatter("d", propertyTimeZone(dataManager)).format(date)
        }

        /**
         * Today shows the time, another day of this year "MMM d", an earlier year "MMM d, yyyy",
         * all as at the property (its zone decides "today" too).
         */
        fun getDateFromLists(date: String?, is24HourFormat: Boolean = false): String {
            val parsed = parseServer(date) ?: return ""
            val timeZone = propertyTimeZone(App.dataManager)
            val now = Calendar.getInstance(timeZone)
            val then = Calendar.getInstance(timeZone)
            then.time = parsed
            val format = when {
                now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                    now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ->
                    if (is24HourFormat) "HH:mm" else "hh:mm a"
                now.get(Calendar.YEAR) == then.get(Calendar.YEAR) -> "MMM d"
                else -> "MMM d, yyyy"
            }
            return formatter(format, timeZone).format(parsed)
        }

        /**
         * How long ago the time was ("5 minutes ago", "Yesterday"...).
         */
        fun getSleekDateFromLists(context: Context?, date: String?): String {
            val parsed = parseServer(date) ?: return ""
            return android.text.format.DateUtils.getRelativeTimeSpanString(
                parsed.time, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS
            ).toString()
        }

        /**
         * A server time as hh:mm a at the property.
         */
        fun getFormattedTime(date: String?): String {
            val parsed = parseServer(date) ?: return ""
            return formatter("hh:mm a", propertyTimeZone(App.dataManager)).format(parsed)
        }

        /**
         * The date and time of a task, in the property's zone or, when not required, in UTC.
         */
        fun getDateFromTaskDetails(date: String?, context: Context?, isTimeZoneRequire: Boolean = true): String {
            val parsed = parseServer(date) ?: return ""
            val timeZone = if (isTimeZoneRequire) propertyTimeZone(context) else UTC
            return formatter("MMM d, yyyy " + getTimePostfix(context), timeZone).format(parsed)
        }

        /**
         * The name of the day, from Calendar.DAY_OF_WEEK (1 is Sunday), in the app's language.
         */
        fun getCurrentDayOfWeek(context: Context?, dayOfWeek: Int): String {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
            return formatter("EEEE", null).format(calendar.time)
        }

        fun getDayOfWeek(context: Context?, dayNumber: Int): String = getCurrentDayOfWeek(context, dayNumber)

        fun getCurrentDayOfWeekInEnglish(): String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())

        /**
         * 90 gives "1 h 30 min", 45 gives "45 min", 120 gives "2 h".
         */
        fun getHoursAndMinutesFromMinutes(context: Context?, minutes: Int): String {
            val hours = minutes / 60
            val rest = minutes % 60
            return when {
                hours == 0 -> "$rest min"
                rest == 0 -> "$hours h"
                else -> "$hours h $rest min"
            }
        }

        fun getHoursAndMinutesFromTotalMinutes(context: Context?, minutes: Int): String =
            getHoursAndMinutesFromMinutes(context, minutes)

        /**
         * The time as H:MM (90 minutes gives 1:30).
         */
        fun getHoursMinutesFromMinutes(context: Context?, minutes: Int): String =
            String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60)

        /**
         * 1st, 2nd, 3rd, 4th... 11th, 12th, 13th, 21st.
         */
        fun getDayOfMonthSuffix(day: Int): String {
            if (day in 11..13) return "${day}th"
            return when (day % 10) {
                1 -> "${day}st"
                2 -> "${day}nd"
                3 -> "${day}rd"
                else -> "${day}th"
            }
        }
    }
}
