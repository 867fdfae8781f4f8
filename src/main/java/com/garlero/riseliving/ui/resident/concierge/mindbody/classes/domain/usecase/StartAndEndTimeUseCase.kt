/*
 * Builds a time range label from two yyyy-MM-dd'T'HH:mm:ss strings, joined with " - ".
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import com.garlero.riseliving.utils.TimeUtil

import javax.inject.Inject

class StartAndEndTimeUseCase @Inject constructor() {
    fun getTime(
        startDateTime: String,
        endDateTime: String
    ): String {
        // Each value is cut to HH:mm before the 12-hour conversion, so dates are dropped and a
        // range past midnight shows only clock times.
        return TimeUtil.getTimeIn12HourFormat(
            TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH:mm",
                startDateTime
            )
        ) +
                " - " +
                TimeUtil.getTimeIn12HourFormat(
                    TimeUtil.convertFormatToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "HH:mm",
                        endDateTime
                    )
                )
    }
}
