package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.DateUtils

class EndDateServerProvider(
    private val visitInfo: VisitInfo
) : () -> Any? {
    /**
     * Parses endDateServer at call time, so it reflects the latest end date rather than the one
     * held at construction.
     */
    override fun invoke(): Any? = DateUtils.getDateByFormat(
        "yyyy-MM-dd", visitInfo.endDateServer
    )
}
