/*
 * Computes week-long class windows: DEFAULT runs from now to the coming Sunday, and NEXT and
 * PREVIOUS step Monday-to-Sunday from the window passed in. All values are yyyy-MM-dd'T'HH:mm:ss
 * strings, and now is read in the property timezone that DataManager returns. Each result is a
 * ClassesDate of start, end and a getDateLabel label.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.ClassesDate
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateMode
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

class StartAndEndDateUseCase @Inject constructor(
    val manager: DataManager
) : IStartAndEndDateUseCase {

    /**
     * Yields null when classesDate is null for PREVIOUS or NEXT, and for PREVIOUS when the window
     * already starts before now.
     */
    override fun getDates(dateMode: DateMode, classesDate: ClassesDate?): ClassesDate? {
        var newDate:ClassesDate? = null
        when (dateMode) {
            DateMode.PREVIOUS -> {
                if (classesDate != null) {
                    // Only a start that is not before now can go back, so PREVIOUS stops at the
                    // current week.
                    if (!TimeUtil.isStartDateBeforeEndDate(
                            classesDate.startDate,
                            TimeUtil.getCurrentDateWithFormat(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                manager.getPropertyTimezone() ?: TimeZone.getDefault().toString()
                            )
                        )
                    ) {

                        // previous(MONDAY) is strict, so a Monday start goes a full week back; the
                        // time of day is kept, and a start outside the pattern makes parse throw.
                        val prevStartDate =
                            LocalDateTime.parse(
                                classesDate.startDate,
                                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                            )
                                .with(TemporalAdjusters.previous(DayOfWeek.MONDAY))
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

                        val newStartDate = TimeUtil.getCurrentDateWithFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            manager.getPropertyTimezone() ?: TimeZone.getDefault().toString()
                        )

                        val prevEndDate = getComingSunday(prevStartDate)

                        // Clamp to now if that Monday has passed: if now is a Wednesday and the
                        // window starts next Monday, the step lands on this Monday, giving now
                        // through this Sunday.
                        newDate = if (TimeUtil.isStartDateBeforeEndDate(prevStartDate, newStartDate))
                            ClassesDate(
                                newStartDate,
                                prevEndDate,
                                getDateLabel(newStartDate, prevEndDate)
                            )
                        else
                            ClassesDate(
                                prevStartDate,
                                prevEndDate,
                                getDateLabel(prevStartDate, prevEndDate)
                            )
                    }
                }
            }
            DateMode.NEXT -> {
                if (classesDate != null) {
                    // From a Sunday end, next(MONDAY) gives the next day and getComingSunday adds
                    // six more, a full Monday-to-Sunday week.
                    val nextStartDate =
                        LocalDateTime.parse(
                            classesDate.endDate,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                        )
                            .with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

                    val nextEndDate = getComingSunday(nextStartDate)

                    newDate = ClassesDate(
                        nextStartDate,
                        nextEndDate,
                        getDateLabel(nextStartDate, nextEndDate)
                    )
                }
            }
            // Ignores classesDate; because it starts at the current moment, the first window is
            // usually shorter than a week.
            DateMode.DEFAULT -> {
                val startDate = TimeUtil.getCurrentDateWithFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    manager.getPropertyTimezone() ?: TimeZone.getDefault().toString()
                )

                // nextOrSame keeps a Sunday, so on a Sunday the window starts and ends that day.
                val endDate = getComingSunday(startDate)
                newDate = ClassesDate(
                    startDate,
                    endDate,
                    getDateLabel(
                        startDate,
                        endDate
                    )
                )
            }
        }
        return newDate
    }

    companion object {
        /**
         * LocalDateTime.parse uses the ISO local format, which reads the same strings this class
         * writes.
         */
        fun getComingSunday(dateTime: String): String {
            return LocalDateTime.parse(dateTime)
                .with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        }

        /**
         * Locale.ROOT makes the uppercasing independent of device locale case rules.
         */
        fun getDateLabel(startDate: String, endDate: String): String {
            return (TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM dd",
                startDate
            ) + " - " + TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM dd",
                endDate
            )).uppercase(Locale.ROOT)

        }
    }
}
