/*
 * Mutable data holder for two nullable date strings, a nullable flag and two string lists.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import java.util.ArrayList

data class StaffReservationFilterModel(
    var startDate : String?,
    var endDate : String?,
    var isMultipleDate : Boolean?,
    var listAmenity: ArrayList<String>,
    var listStatus : ArrayList<String>
)
