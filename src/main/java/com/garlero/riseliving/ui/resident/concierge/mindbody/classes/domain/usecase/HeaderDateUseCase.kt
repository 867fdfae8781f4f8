/*
 * Formats a yyyy-MM-dd date as a weekday-and-day header, or returns an empty string when
 * compareDates matches it with lastDate, so each result depends on earlier calls.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import com.garlero.riseliving.utils.TimeUtil

import javax.inject.Inject

class HeaderDateUseCase @Inject constructor() {
    /**
     * An empty value here is never replaced, so every later call returns the full header.
     */
    var lastDate: String? = null

    fun getHeaderDate(currentDate: String): String {
        var formattedDate = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "EEEE, MMMM dd", currentDate)
        // An empty header is returned when the date matches the previous one
        lastDate?.let {
            if (it.isNotEmpty()) {
                if (TimeUtil.compareDates(it, currentDate)) {
                    formattedDate = ""
                } else {
                    lastDate = currentDate
                }
                return formattedDate
            }
        } ?: run {
            lastDate = currentDate
        }
        return formattedDate
    }
}
