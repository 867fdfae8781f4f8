/*
 * Converts dates and times meant in a property's time zone into UTC timestamp strings. Each
 * converter builds a local date-time, attaches the zone from getTimeZone, shifts it to UTC with
 * withOffsetSameInstant and formats it with the given pattern. The default pattern writes Z as
 * quoted literal text, so it is accurate only because every formatted result is first moved to
 * UTC. Date arithmetic and normalization come from TimeUtil and DateUtils.
 */
package com.garlero.riseliving.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

object TimeUtilsPropertyTimeZone {
    /**
     * A null id or one ZoneId.of cannot resolve throws, and both fall back to the device's default
     * zone, so conversions then silently use local time.
     */
    @JvmStatic
    fun getTimeZone(propertyTimezone: String?): ZoneId = try {
        ZoneId.of(propertyTimezone)
    } catch (e: Exception) {
        e.printStackTrace()
        ZoneId.systemDefault()
    }

    fun getTimeWithDate(date: String?, totalTimeInMinutes: Int, propertyTimezone : String?,format : String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : String {
        var currentDate = date
        var minutesOfDay = totalTimeInMinutes
        // Values of a day or more roll once into the next date, e.g. 1500 minutes becomes 60 on
        // the following day, i.e. 01:00; the input must stay between 0 and 2879, since anything
        // else leaves an hour outside 0..23 and LocalTime.of throws.
        if (minutesOfDay >= 1440) {
            minutesOfDay -= 1440
            currentDate = TimeUtil.addDaysToDate(currentDate, 1)
        }
        val hour = minutesOfDay / 60
        val minute = minutesOfDay % 60
        val formatter = DateTimeFormatter.ofPattern(format)
        val modifiedLocalDateTime = LocalDateTime.of(LocalDate.parse(currentDate), LocalTime.of(hour, minute))
        // Shifting keeps the instant: 09:00 in a zone at UTC-5 is written as 14:00 followed by Z.
        return modifiedLocalDateTime.atZone(getTimeZone(propertyTimezone)).toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
    }

    fun getTimeWithDate(inputDate: String?, hours : Int, minutes : Int, propertyTimezone: String?,format : String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String {
        val formatter = DateTimeFormatter.ofPattern(format)
        val modifiedLocalDateTime = LocalDateTime.of(LocalDate.parse(inputDate), LocalTime.of(hours, minutes, 0))
        return modifiedLocalDateTime.atZone(getTimeZone(propertyTimezone)).toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
    }

    fun getStartTimeOfDate(day : Int, month : Int, year : Int, propertyTimezone : String?, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : String {
        // The built string does not zero-pad fields such as month 3, so it goes through DateUtils
        // with the yyyy-MM-dd pattern before LocalDate.parse, which expects two-digit fields.
        val startDate = DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.getDateByFormat("yyyy-MM-dd", "$year-$month-$day"))
        val formatter = DateTimeFormatter.ofPattern(format)
        // With a zone, atStartOfDay takes the first valid time of the day, which is later than
        // midnight when a daylight-saving gap covers midnight.
        val modifiedLocalDateTime = LocalDate.parse(startDate).atStartOfDay(getTimeZone(propertyTimezone))
        return modifiedLocalDateTime.toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
    }

    fun getEndTimeOfDate(day : Int, month : Int, year : Int, propertyTimezone: String?, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : String {
        // The end date is the last day of the month containing the given date, so this overload
        // ends at the month's final instant rather than the given day's.
        val endDate = getEndDateOfMonth(DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.getDateByFormat("yyyy-MM-dd", "$year-$month-$day")))
        val formatter = DateTimeFormatter.ofPattern(format)
        // LocalTime.MAX is 23:59:59.999999999, which the default .SSS pattern prints as .999.
        val modifiedLocalDateTime = LocalDateTime.of(LocalDate.parse(endDate), LocalTime.MAX)
        return modifiedLocalDateTime.atZone(getTimeZone(propertyTimezone)).toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
    }

    fun getEndDateOfMonth(inputDate: String?): String {
        val date = LocalDate.parse(inputDate)
        val endDate = date.withDayOfMonth(date.lengthOfMonth())
        return endDate.toString()
    }

    fun getFirstDateOfTheMonth(propertyTimezone: String?, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String {
        val formatter = DateTimeFormatter.ofPattern(format)
        // LocalDateTime.now() reads the device's default zone, so the month is chosen by device
        // time while its midnight is read as property-zone time.
        val firstDayOfMonth = LocalDateTime.now()
            .with(TemporalAdjusters.firstDayOfMonth()).with(LocalTime.MIN)

        return firstDayOfMonth.atZone(getTimeZone(propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(formatter)
    }

    fun getCurrentZoneDateTime(propertyTimezone: String?, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : String {
        val formatter = DateTimeFormatter.ofPattern(format)
        return ZonedDateTime.now(getTimeZone(propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
    }

    fun getLastDateOfTheMonth(propertyTimezone: String?, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String {
        val formatter = DateTimeFormatter.ofPattern(format)
        // As for the first day, the month comes from the device clock before the property zone is
        // attached.
        val lastDayOfMonth = LocalDateTime.now()
            .with(TemporalAdjusters.lastDayOfMonth()).with(LocalTime.MAX)

        return lastDayOfMonth.atZone(getTimeZone(propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(formatter)
    }

    fun getCurrentTimeWithDate(propertyTimezone: String?, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"):String{
        val formatter = DateTimeFormatter.ofPattern(format)
        val modifiedLocalDateTime = LocalDateTime.now(getTimeZone(propertyTimezone))
        return modifiedLocalDateTime.atZone(getTimeZone(propertyTimezone)).toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
    }

    fun getEndTimeOfDate(inputDate: String?, propertyTimezone: String?, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String {
        val formatter = DateTimeFormatter.ofPattern(format)
        // LocalDate.parse needs ISO yyyy-MM-dd text and throws on null or other forms.
        val modifiedLocalDateTime = LocalDateTime.of(LocalDate.parse(inputDate), LocalTime.MAX)
        return modifiedLocalDateTime.atZone(getTimeZone(propertyTimezone)).toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
    }

    fun getStartTimeOfDate(inputDate: String?, propertyTimezone: String?, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String {
        val formatter = DateTimeFormatter.ofPattern(format)
        val modifiedLocalDateTime = LocalDate.parse(inputDate).atStartOfDay(getTimeZone(propertyTimezone))
        return modifiedLocalDateTime.toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
    }
}
