package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses

/**
 * Equality uses all five mutable fields, so mutating one breaks hashed lookups.
 */
data class Time(
    var value : String,
    var state : Boolean,
    var position : Int,
    var positionInBaseArray: Int,
    var isBooked: Boolean
) {
    // Not part of equals, hashCode, toString or copy
    var isMightBooked: Boolean = false
}
