/*
 * Passes reservation requests to the repository and hands the resulting LiveData back to the
 * caller to observe. Each observe method stores the repository's LiveData in a field before
 * returning it, so the field always holds the result of the latest request. cancelRequest forwards
 * to the repository to stop the request in progress.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DailyAmenityViewModel @Inject constructor(val reservationRepository: ReservationRepository) :
    ViewModel() {
    /**
     * Null until observeOnDateAvailabilityResponse first runs, then replaced on every call by
     * whatever the repository returns.
     */
    var mutableDateAvailabilityResponseLiveData: MutableLiveData<AmenityDateAvailabilityResponse>? =
        null
    /**
     * Null until observeOnBookingCostPriceResponse first runs, then replaced on every call.
     */
    var mutableBookingPriceResponseLiveData: MutableLiveData<BookingCostPriceResponse>? = null

    fun observeOnDateAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest)
            : MutableLiveData<AmenityDateAvailabilityResponse>? {
        mutableDateAvailabilityResponseLiveData =
            reservationRepository.getDatesAvailability(availabilityRequest)
        return mutableDateAvailabilityResponseLiveData
    }

    fun observeOnBookingCostPriceResponse(request: GetBookingCostPriceRequest)
            : MutableLiveData<BookingCostPriceResponse>? {
        mutableBookingPriceResponseLiveData =
            reservationRepository.getBookingPrice(request)
        return mutableBookingPriceResponseLiveData
    }

    /**
     * Holds no state of its own; stopping work depends entirely on the repository.
     */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }
}
