/*
 * Converts between Date objects and the server's date, date-time and time strings, and builds
 * default guest routine start and end times from the current hour. Each call creates its own
 * SimpleDateFormat with the default locale, so no formatter state is shared between calls. Only
 * the date-time parser is set to UTC; the other conversions use the device time zone.
 */
package com.sollarix.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object TimeUtils {

    private const val FORMAT_SERVER_DATE = "yyyy-MM-dd"
    private const val FORMAT_SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    private const val FORMAT_START_END_SERVER_TIME = "HH:mm:ss"
    private const val ROUTINE_GUEST_START_END_TIME_FORMAT = "HH:mm:ss"


    fun formatDateToServerDateString(date: Date): String =
        SimpleDateFormat(FORMAT_SERVER_DATE, Locale.getDefault()).format(date)


    fun formatDateToServerDateTimeString(date: Date): String =
        SimpleDateFormat(FORMAT_SERVER_DATE_TIME, Locale.getDefault()).format(date)


    /**
     * Unparseable input makes parse throw ParseException rather than return null.
     */
    fun formatServerDateStringToDate(serverDate: String): Date? =
        SimpleDateFormat(FORMAT_SERVER_DATE, Locale.getDefault()).parse(serverDate)


    /**
     * The string is read as a UTC wall time, and the returned Date is that instant.
     */
    fun formatServerDateTimeStringToDate(serverDateTime: String) =
        SimpleDateFormat(
            FORMAT_SERVER_DATE_TIME,
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(serverDateTime)


    /**
     * With only time fields, the returned Date falls on 1 January 1970.
     */
    fun formatServerTimeStringToDate(serverTime: String) =
        SimpleDateFormat(FORMAT_START_END_SERVER_TIME, Locale.getDefault()).parse(serverTime)


    // Single-digit components get a leading zero, e.g. 9:5:0 -> "09:05:00".
    fun formatTimeToServerString(hourOfDay: Int, minute: Int, second: Int? = 0) =
        "${if (hourOfDay in 0..9) "0$hourOfDay" else hourOfDay}:${if (minute in 0..9) "0$minute" else minute}:${if (second in 0..9) "0$second" else second}"


    /**
     * Truncates the current time to the hour, e.g. 14:37:12 gives "14:00:00".
     */
    fun initGuestRoutineDefaultStartTime(): String =
        DateTime.now().withMinuteOfHour(0).withSecondOfMinute(0)
            .toString(DateTimeFormat.forPattern(ROUTINE_GUEST_START_END_TIME_FORMAT))

    /**
     * At 23:xx the result wraps to "00:00:00", since only the time of day is printed.
     */
    fun initGuestRoutineDefaultEndTime(): String =
        DateTime.now().withMinuteOfHour(0).withSecondOfMinute(0).plusHours(1)
            .toString(DateTimeFormat.forPattern(ROUTINE_GUEST_START_END_TIME_FORMAT))

}
