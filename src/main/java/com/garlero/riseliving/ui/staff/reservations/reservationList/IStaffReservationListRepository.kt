/*
 * Defines how staff reservations are loaded: a paged remote query that can filter by status, date
 * range, amenity and property, and a read of reservations stored locally, both wrapped in Result.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

interface IStaffReservationListRepository {

    suspend fun getStaffReservationList(
        reservationStatus: ArrayList<String>? = null,
        startDate: String? = null,
        endDate: String? = null,
        amenityId: ArrayList<String>? = null,
        page: Int?,
        perPage: Int?,
        propertyId: String?
    ): Result<StaffReservationListResponse>

    suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>>

}
