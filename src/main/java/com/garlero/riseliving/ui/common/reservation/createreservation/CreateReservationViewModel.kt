/*
 * Runs the cost lookup for a new reservation on viewModelScope and publishes each stage in
 * amenityCostLiveData. Observers first see Loading, then the repository's Success or Failure.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateReservationViewModel @Inject constructor(
    val context: Application,
    val repo: ICreateReservationRepository
) : AndroidViewModel(context) {
    var amenityCostLiveData: MutableLiveData<Result<BookingCostPriceResponse>> =
        MutableLiveData()

    fun getReservationCost(request: ReservationCostRequest) {
        viewModelScope.launch {
            try {
                // Emitted before the suspend call, so the UI can show progress while the request
                // runs.
                amenityCostLiveData.value = Result.Loading
                amenityCostLiveData.value = repo.getCost(request)
            } catch (ex: Exception) {
                // Covers exceptions that escape the repository; errors the repository catches
                // itself arrive as a Failure through the assignment above.
                amenityCostLiveData.value = Result.Failure(ex)
            }
        }
    }
}
