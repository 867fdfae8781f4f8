/*
 * Loads an amenity's details and the ledger balance through the injected repository, and exposes
 * each as LiveData holding a Result. Each loader launches a coroutine in viewModelScope, publishes
 * Result.Loading, then the repository's Result; a thrown exception is handed to postError instead.
 * The two loads share no state, so they can be called in any order or together.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.postError
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AmenityDetailsViewModel @Inject constructor(val context: Application, val repo: IResidentReservationListRepository) : AndroidViewModel(context) {

    /**
     * Only this ViewModel writes the details stream; screens observe it through the read-only
     * amenityDetailLiveData below.
     */
    private val mutableAmenityDetailLiveData = MutableLiveData<Result<AmenityDetailResponse>>()
    val amenityDetailLiveData: LiveData<Result<AmenityDetailResponse>>
        get() = mutableAmenityDetailLiveData
    /**
     * Unlike the details stream, this one is public, mutable and reassignable, so code outside can
     * also write to it or swap the instance.
     */
    var ledgerBalanceLiveData = MutableLiveData<Result<LedgerBalanceResponse>>()

    fun getAmenityDetails(id: String) {

        viewModelScope.launch {
            try {
                // Loading is set before the repository call, so observers see it first; setting
                // value directly is allowed because viewModelScope runs on the main dispatcher.
                mutableAmenityDetailLiveData.value = Result.Loading
                mutableAmenityDetailLiveData.value = repo.getAmenityDetails(id)

            } catch (ex: Exception) {
                mutableAmenityDetailLiveData.postError(ex)
            }
        }
    }

    /**
     * Each call starts its own coroutine, so on repeated calls the one that finishes last leaves
     * its result in the stream.
     */
    fun getLedgerBalance() {
        viewModelScope.launch {
            try {
                ledgerBalanceLiveData.value = Result.Loading
                ledgerBalanceLiveData.value = repo.getLedgerBalance()
            } catch (e: Exception) {
                ledgerBalanceLiveData.postError(e)
            }
        }
    }
}
