package com.garlero.riseliving.ui.staff.reservations.filters

/**
 * Fragment-result keys of the staff reservation filter: the request key the result is set under,
 * and the flag that says whether any filter is applied.
 */
object FRAGMENT_RESULT_KEY {
    const val REQUEST_STAFF_RESERVATION_FILTER = "request_staff_reservation_filter"
    const val APPLY_RESERVATION_FILTER = "apply_reservation_filter"
}
