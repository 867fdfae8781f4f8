/*
 * Turns the two repository calls into observable LiveData streams for the staff reservation list
 * screen. Each fetch method starts a coroutine in viewModelScope and publishes Loading first, then
 * the repository's Result. Any exception that escapes the repository becomes a Failure. The
 * mutable holders stay private, and observers subscribe through read-only getters.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class StaffReservationListViewModel @Inject constructor(
    val context: Application,
    val repo: IStaffReservationListRepository
) : AndroidViewModel(context) {

    private val mutableStaffReservationListLiveData = MutableLiveData<Result<StaffReservationListResponse>>()
    /**
     * Each call launches a separate coroutine and does not cancel earlier ones, so overlapping
     * calls publish their results in the order they finish.
     */
    fun getStaffReservationList(reservationStatus: ArrayList<String>? = null, startDate: String? = null, endDate: String? = null, amenityId: ArrayList<String>? = null, page: Int?, perPage: Int?, propertyId: String?) {
        viewModelScope.launch {
            try {
                // setting value directly works because viewModelScope runs on the main dispatcher,
                // and setValue must be called on the main thread.
                mutableStaffReservationListLiveData.value = Result.Loading
                mutableStaffReservationListLiveData.value = repo.getStaffReservationList(reservationStatus, startDate, endDate, amenityId, page, perPage, propertyId)
            } catch (exp: Exception) {
                mutableStaffReservationListLiveData.value = Result.Failure(exp)
            }
        }
    }
    /**
     * This is the read-only view of the network result; the screen observes it rather than the
     * mutable holder.
     */
    val staffReservationListLiveData: LiveData<Result<StaffReservationListResponse>> get() = mutableStaffReservationListLiveData

    private val mutableReservationLocalListLiveData = MutableLiveData<Result<ArrayList<BookedReservationData>>>()
    /**
     * This follows the same Loading-then-result pattern as the network fetch, but reads only
     * stored reservations and takes no filters.
     */
    fun getReservationListFromLocal() {
        viewModelScope.launch {
            try {
                mutableReservationLocalListLiveData.value = Result.Loading
                mutableReservationLocalListLiveData.value = repo.getReservationListFromLocal()
            } catch (e: Exception) {
                mutableReservationLocalListLiveData.value = Result.Failure(e)
            }
        }
    }
    /**
     * This emits a Failure whenever the stored list is missing, mixed in type, or empty.
     */
    val reservationLocalListLiveData: LiveData<Result<ArrayList<BookedReservationData>>> get() = mutableReservationLocalListLiveData
}
