package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model

/**
 * a model class to pass parameters to check day availability and its slot's means time slots API
 */
class GetSlotAvailabilityRequest {
    var loadedMonthYearString: String? = null
    var amenityId: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var dateForOvernight: String? = null
    /**
     * Unlike the other fields, this flag is non-null and defaults to false.
     */
    var isHourlyTimeSlotRequest = false
}
