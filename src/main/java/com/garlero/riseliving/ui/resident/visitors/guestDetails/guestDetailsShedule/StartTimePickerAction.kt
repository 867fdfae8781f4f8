/*
 * Applies a picked start time unless it is later than the visit's end time, in which case a
 * snackbar error is shown and the visit is left unchanged.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo

import java.text.SimpleDateFormat
import java.util.Date

class StartTimePickerAction(private val activity: GuestDetailsScheduleActivity, private val visitInfo: VisitInfo): (SimpleDateFormat, Date) -> Unit {
    override fun invoke(simpleDateFormat: SimpleDateFormat, date: Date) {
        val dateTo = simpleDateFormat.parse(visitInfo.endTime.toString())
        if (dateTo != null) {
            // Formatting then reparsing keeps only the format's fields, matching the parsed end
            // time. E.g. with end 06:00 PM, 07:00 PM is rejected, while an equal time passes.
            if (simpleDateFormat.parse(simpleDateFormat.format(date))!!.time > dateTo.time) {
                val message = activity.resources.getString(R.string.common_time_validation_error_message)
                activity.showSnackBarMessage(message)
            } else {
                visitInfo.startTime = simpleDateFormat.format(date)
                activity.updateAdapterByIndex(visitInfo)
            }
        }

    }
}
