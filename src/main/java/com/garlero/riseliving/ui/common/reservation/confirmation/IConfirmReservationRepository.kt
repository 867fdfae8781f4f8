/*
 * Declares the three suspend calls the confirmation view model makes, each returning a Result of
 * its response type.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse

interface IConfirmReservationRepository {
    /**
     * The view model stores each returned Result unchanged, so a failure wrapped here reaches
     * observers as it is.
     */
    suspend fun addReservationOnCalendar(request: AddReservationsRequest): Result<AddReservationsResponse>
    suspend fun bookAmenityItem(request: BookingItemRequest): Result<BookingItemResponse>
    suspend fun getLedgerBalance(): Result<LedgerBalanceResponse>
}
