/*
 * Stores a picked specific date on the visit, with the raw string in specificDateServer and its
 * display conversion in specificDate, then refreshes that entry. No validation is applied.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

class SpecificDateSelectedListener(
    private val activity: GuestDetailsScheduleActivity,
    private val visitInfo: VisitInfo
) : (String) -> Unit {
    override fun invoke(specificDate: String) {
        visitInfo.specificDateServer = specificDate
        visitInfo.specificDate = TimeUtil.convertToDisplayFormat(specificDate)
        activity.updateAdapterByIndex(visitInfo)
    }
}
