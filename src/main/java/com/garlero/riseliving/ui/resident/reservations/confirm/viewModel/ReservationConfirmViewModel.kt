/*
 * Hilt view model for the reservation confirm screen that passes each call to
 * ReservationRepository and returns the LiveData the repository gives back. The add-booking and
 * cost calls also keep their latest LiveData in a field, so each new call replaces the previous
 * one. The ledger balance LiveData is returned without being kept.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class ReservationConfirmViewModel @Inject constructor(private val reservationRepository: ReservationRepository) : ViewModel() {

    /**
     * Null until observeOnAddReservationResponse runs, then the LiveData from the most recent add
     * call.
     */
    var addReservationResponseLiveData: MutableLiveData<AddReservationsResponse>? = null
    var mutableBookingPriceResponseLiveData: MutableLiveData<ReservationCostResponse>? = null

    fun observeOnAddReservationResponse(addReservationsRequest: AddReservationsRequest?): MutableLiveData<AddReservationsResponse>? {
        addReservationResponseLiveData = reservationRepository.addReservationBooking(addReservationsRequest)
        return addReservationResponseLiveData
    }

    fun observeOnBookingCostPriceResponse(reservationCostRequest: ReservationCostRequest): MutableLiveData<ReservationCostResponse>? {
        mutableBookingPriceResponseLiveData = reservationRepository.getTotalAmountReservation(reservationCostRequest)
        return mutableBookingPriceResponseLiveData
    }

    /**
     * Delegates to the repository, which decides which requests are stopped.
     */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }

    /**
     * Not stored in a field, unlike the other two results.
     */
    fun observeOnLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse>? {
        return reservationRepository.getLedgerBalance()
    }
}
