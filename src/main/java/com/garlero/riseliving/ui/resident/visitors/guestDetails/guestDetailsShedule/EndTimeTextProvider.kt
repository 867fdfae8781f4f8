package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo

class EndTimeTextProvider(
    private val visitInfo: VisitInfo
) : () -> String {
    /**
     * The string template always turns endTime into text.
     */
    override fun invoke(): String = "${visitInfo.endTime}"
}

/**
 * The start time picker's current time, as EndTimeTextProvider gives the end time's.
 */
class StartTimeTextProvider(
    private val visitInfo: VisitInfo
) : () -> String {
    override fun invoke(): String = "${visitInfo.startTime}"
}
