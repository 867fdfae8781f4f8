/*
 * Serves three reservation lookups for an hourly amenity screen: date availability, hourly slot
 * availability and booking price. Each observe method passes its request to the injected
 * ReservationRepository, stores the returned MutableLiveData in the matching field and returns
 * that same object for the caller to observe. cancelRequest forwards to the repository's cancel
 * call.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel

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
class HourlyAmenityViewModel @Inject constructor(val reservationRepository: ReservationRepository) : ViewModel() {

    /**
     * Each field holds only the LiveData from the latest call of its observe method and is null
     * until that method has run once. A new call replaces it, so observers attached to an earlier
     * object get nothing from later requests.
     */
    var mutableDateAvailabilityResponseLiveData: MutableLiveData<AmenityDateAvailabilityResponse>? = null
    var mutableHourlySlotAvailabilityResponseLiveData: MutableLiveData<ListSlotAvailabilityResponse>? = null
    var mutableBookingPriceResponseLiveData: MutableLiveData<BookingCostPriceResponse>? = null

    fun observeOnDateAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse>? {
        mutableDateAvailabilityResponseLiveData = reservationRepository.getDatesAvailability(availabilityRequest)
        return mutableDateAvailabilityResponseLiveData
    }

    fun observeOnHourlySlotAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<ListSlotAvailabilityResponse>? {
        mutableHourlySlotAvailabilityResponseLiveData = reservationRepository.getSlotAvailability(availabilityRequest)
        return mutableHourlySlotAvailabilityResponseLiveData
    }

    fun observeOnBookingCostPriceResponse(request: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse>? {
        mutableBookingPriceResponseLiveData = reservationRepository.getBookingPrice(request)
        return mutableBookingPriceResponseLiveData
    }

    /**
     * Only delegates to the repository; the stored LiveData fields are left as they are.
     */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }
}
