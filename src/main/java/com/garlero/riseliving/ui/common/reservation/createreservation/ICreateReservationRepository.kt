/*
 * Declares a single suspend call that prices a reservation request; the nullable Result allows
 * implementations to return null instead.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest

interface ICreateReservationRepository {
    suspend fun getCost(request: ReservationCostRequest):Result<BookingCostPriceResponse>?
}
