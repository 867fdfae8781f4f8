/*
 * Holds the query options for one events page request. The derived getters turn empty date strings
 * into null and a false past flag into null.
 */
package com.garlero.riseliving.ui.common.events.list.model

open class GetEventsListRequest {
    var searchTitle: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var pageNumber: Int = 0
    var myEvents: Boolean = false
    var isPastEvents: Boolean = false
    var isFeatured: Boolean = false
    var isSelfAttendingEvents: Boolean = false

    val eventStartDate: String?
        get() = startDate?.takeIf { it.isNotEmpty() }

    val eventEndDate: String?
        get() = endDate?.takeIf { it.isNotEmpty() }

    /**
     * Gives only true or null, so a false flag never reaches the caller as false.
     */
    val pastEvent: Boolean?
        get() {
            return if (isPastEvents) {
                isPastEvents
            } else {
                null
            }
        }
}
