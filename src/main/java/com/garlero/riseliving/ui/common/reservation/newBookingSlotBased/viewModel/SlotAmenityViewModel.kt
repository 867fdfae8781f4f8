/*
 * Forwards reservation requests for booking price, date availability and slot availability to the
 * injected repository, and keeps the LiveData it returns for each kind. Each observe method stores
 * the repository's LiveData in its own field and returns that same object. The fields start as
 * null and are replaced on every call. cancelRequest hands cancellation to the repository.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SlotAmenityViewModel @Inject constructor(val reservationRepository: ReservationRepository) : ViewModel() {
    /**
     * Delegates to the repository's cancelOngoingRequest and leaves the stored LiveData fields
     * untouched.
     */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }

    /**
     * Each of these fields stays null until its observe method is first called.
     */
    var mutableSlotAvailabilityResponseLiveData: MutableLiveData<ListSlotAvailabilityResponse>? = null
    var mutableDateAvailabilityResponseLiveData: MutableLiveData<AmenityDateAvailabilityResponse>? = null
    var mutableBookingPriceResponseLiveData: MutableLiveData<BookingCostPriceResponse>? = null
    fun observeOnBookingCostPriceResponse(request: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse>? {
        // A second call replaces the stored LiveData, so existing observers stay on the old object
        // rather than the new one.
        mutableBookingPriceResponseLiveData    = reservationRepository.getBookingPrice(request)

        return mutableBookingPriceResponseLiveData
    }

    fun observeOnDateAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse>? {
        mutableDateAvailabilityResponseLiveData    = reservationRepository.getDatesAvailability(availabilityRequest)

        return mutableDateAvailabilityResponseLiveData
    }

    fun observeOnSlotAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<ListSlotAvailabilityResponse>? {
        // Date and slot lookups take the same request type but go to different repository methods.
        mutableSlotAvailabilityResponseLiveData    = reservationRepository.getSlotAvailability(availabilityRequest)

        return mutableSlotAvailabilityResponseLiveData
    }

}
