/*
 * Builds the display text for a class's date and time, joining a reformatted day to the time range
 * produced by StartAndEndTimeUseCase.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase
import com.garlero.riseliving.utils.TimeUtil

import javax.inject.Inject

open class MindbodyClassTimingsUseCase @Inject constructor(private val startAndEndTimeUseCase: StartAndEndTimeUseCase) {
    fun getClassTimings(startDate: String?, endDate: String?): String {
        // Reads the start as yyyy-MM-dd and writes the month name followed by the day without a
        // leading zero.
        val classDay = TimeUtil.convertFormatToFormat(
            "yyyy-MM-dd", "MMMM d",
            startDate
        )
        // toString() turns a null date into the text "null" before getTime sees it.
        return classDay + ", " + startAndEndTimeUseCase.getTime(startDate.toString(), endDate.toString())
    }
}
