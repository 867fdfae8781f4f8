/*
 * Runs when an end time is picked. It formats the date with the given format into the visit's end
 * time, then refreshes that visit's row in the list.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo

import java.text.SimpleDateFormat
import java.util.Date

class EndTimePickerAction(private val activity: GuestDetailsScheduleActivity, private val visitInfo: VisitInfo): (SimpleDateFormat, Date) -> Unit {

    override fun invoke(simpleDateFormat: SimpleDateFormat, date: Date) {
        visitInfo.endTime = simpleDateFormat.format(date)
        activity.updateAdapterByIndex(visitInfo)
    }

}
