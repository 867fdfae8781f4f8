package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.DateUtils
import java.util.Date

class EndDateServerProvider(
    private val visitInfo: VisitInfo
) : () -> Date? {
    /**
     * Parses endDateServer at call time, so it reflects the latest end date rather than the one
     * held at construction.
     */
    override fun invoke(): Date? = DateUtils.getDateByFormat(
        "yyyy-MM-dd", visitInfo.endDateServer
    )
}

/**
 * The start date picker's current date: startDateServer parsed at call time, like
 * EndDateServerProvider for the end date.
 */
class StartDateServerProvider(
    private val visitInfo: VisitInfo
) : () -> Date? {
    override fun invoke(): Date? = DateUtils.getDateByFormat(
        "yyyy-MM-dd", visitInfo.startDateServer
    )
}
