package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model

/**
 * a model class to pass parameters to booking cost price API
 */
class GetBookingCostPriceRequest {
    var slotId: String? = null
    var timeFrom: String? = null
    var timeTo: String? = null
    var amenityId: String? = null
    /**
     * These flags are nullable, so an unset value stays distinct from false.
     */
    var isStartingOnNextDay: Boolean? = null
    var isEndingOnNextDay: Boolean? = null
}
