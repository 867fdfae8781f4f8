/*
 * Runs three reservation requests (adding a calendar reservation, booking an amenity item, reading
 * the ledger balance) through the injected repository, each in its own viewModelScope coroutine.
 * Each request sets its own LiveData to Loading, then to the repository's Result, and a thrown
 * exception goes to postError instead. The three flows share no state, so they can be called in
 * any order.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.postError
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmReservationViewModel @Inject constructor(
    val context: Application,
    val repo: IConfirmReservationRepository
) : AndroidViewModel(context) {
    /**
     * Each LiveData holds only its request's latest state; a repeated call overwrites it, and
     * whichever coroutine finishes last sets the final value.
     */
    var ledgerBalanceLiveData = MutableLiveData<Result<LedgerBalanceResponse>>()
    var addReservationLiveData = MutableLiveData<Result<AddReservationsResponse>>()
    var bookAmenityItemLiveData = MutableLiveData<Result<BookingItemResponse>>()

    fun addReservationOnCalendar(request: AddReservationsRequest) {

        viewModelScope.launch {
            try {
                // Setting value directly works because viewModelScope runs on the main thread, so
                // observers see Loading before the suspend call starts.
                addReservationLiveData.value = Result.Loading
                val result = repo.addReservationOnCalendar(request)
                addReservationLiveData.value = result
            } catch (ex: Exception) {
                addReservationLiveData.postError(ex)
            }
        }
    }

    fun bookAmenityItem(request: BookingItemRequest) {
        viewModelScope.launch {
            try {
                bookAmenityItemLiveData.value = Result.Loading
                val result = repo.bookAmenityItem(request)
                bookAmenityItemLiveData.value = result
            } catch (ex: Exception) {
                // Only thrown exceptions land here; a failure the repository returns as a Result
                // is stored as it is above.
                bookAmenityItemLiveData.postError(ex)
            }
        }
    }

    fun getLedgerBalance() {
        viewModelScope.launch {
            try {
                ledgerBalanceLiveData.value = Result.Loading
                val result = repo.getLedgerBalance()
                ledgerBalanceLiveData.value = result
            } catch (ex: Exception) {
                ledgerBalanceLiveData.postError(ex)
            }
        }
    }

}
