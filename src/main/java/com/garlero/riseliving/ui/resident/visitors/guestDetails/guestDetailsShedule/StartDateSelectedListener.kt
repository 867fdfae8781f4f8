/*
 * Handles a picked start date for one visit entry. It stores the raw string in the server fields
 * and its TimeUtil.convertToDisplayFormat result in the display fields, then refreshes the entry.
 * The activity's isVisitorAdvancePassCreationEnabled flag chooses between a validated start change
 * and a one-day visit.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

class StartDateSelectedListener(
    private val activity: GuestDetailsScheduleActivity,
    private val visitInfo: VisitInfo
) : (String) -> Unit {
    override fun invoke(date: String) {
        val processedServerDate = date
        val processedDate = TimeUtil.convertToDisplayFormat(date)
        if(!activity.isVisitorAdvancePassCreationEnabled) {
            val isDateBefore = TimeUtil.isStartDateBeforeEndDate(
                processedServerDate,
                visitInfo.endDateServer
            )
            if (isDateBefore) {
                visitInfo.startDateServer = processedServerDate
                visitInfo.startDate = processedDate
                // Only the display endDate is filled when empty; endDateServer keeps whatever
                // value it had.
                if (visitInfo.endDate == null) {
                    visitInfo.endDate = processedDate
                }
                activity.updateAdapterByIndex(visitInfo)
            } else {
                val msg =
                    activity.resources.getString(R.string.common_start_date_validation_error_message)
                activity.showSnackBarMessage(msg)
            }
        } else {
            // With the flag on, start and end both become the picked day, with no ordering check
            // against the previous end date.
            visitInfo.startDateServer = processedServerDate
            visitInfo.endDateServer = processedServerDate
            visitInfo.startDate = processedDate
            visitInfo.endDate = processedDate
            activity.updateAdapterByIndex(visitInfo)
        }
    }
}
