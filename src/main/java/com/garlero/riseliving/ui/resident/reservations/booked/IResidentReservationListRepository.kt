/*
 * Declares suspend operations, each wrapped in Result, for fetching a filtered reservation list, a
 * ledger balance, a locally held reservation list and one amenity's details.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

interface IResidentReservationListRepository {

    /**
     * Every filter defaults to null except propertyId, which callers must always pass even though
     * it may itself be null; multi-value filters take ArrayList rather than List.
     */
    suspend fun getResidentReservationList(
        reservationStatus: ArrayList<String>? = null,
        selectFields: ArrayList<String>? = null,
        userId: String? = null,
        units: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        amenityId: ArrayList<String>? = null,
        page: Int? = null,
        perPage: Int? = null,
        propertyId: String?,
        skipPagination: Boolean? = null,
        sortOrder: String? = null): Result<StaffReservationListResponse>

    suspend fun getLedgerBalance(): Result<LedgerBalanceResponse>

    /**
     * Yields BookedReservationData rows directly, unlike the remote query, which returns a
     * StaffReservationListResponse.
     */
    suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>>

    suspend fun getAmenityDetails(id: String): Result<AmenityDetailResponse>
}
