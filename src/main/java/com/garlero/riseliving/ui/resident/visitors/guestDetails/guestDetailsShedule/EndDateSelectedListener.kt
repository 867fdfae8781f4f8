/*
 * Handles a picked end date for one visit entry. The raw picked string becomes endDateServer, and
 * its TimeUtil.convertToDisplayFormat result becomes endDate, after which the activity refreshes
 * that entry through updateAdapterByIndex. The change is kept only when
 * TimeUtil.isStartDateBeforeEndDate accepts the stored startDateServer against the picked date.
 * Otherwise the visit stays unchanged and a snackbar shows the start date validation message.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

class EndDateSelectedListener(
    private val activity: GuestDetailsScheduleActivity,
    private val visitInfo: VisitInfo
) : (String) -> Unit  {
    override fun invoke(date: String) {
        val processedDate = date
        val dateForServer = TimeUtil.convertToDisplayFormat(date)
        val isDateBefore =
            TimeUtil.isStartDateBeforeEndDate(visitInfo.startDateServer, processedDate)
        if (isDateBefore) {
            visitInfo.endDateServer = processedDate
            visitInfo.endDate = dateForServer
            activity.updateAdapterByIndex(visitInfo)
        } else {
            val msg = activity.resources.getString(R.string.common_start_date_validation_error_message)
            activity.showSnackBarMessage(msg)
        }
    }
}
