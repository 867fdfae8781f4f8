/*
 * Holds the state behind the resident reservation list screen in four LiveData streams: upcoming
 * reservations, past reservations, the locally cached list and amenity details. Each stream is
 * exposed read-only over a private mutable holder. Every fetch method launches a coroutine in
 * viewModelScope and publishes Result.Loading first. It then publishes whatever the repository
 * returns, or Result.Error wrapping any exception thrown. Both server list calls go through the
 * same repository method, so the upcoming and past streams differ only in the arguments passed and
 * the holder that receives the answer.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * The Application goes to AndroidViewModel and stays reachable as a public property; every data
 * fetch goes through repo.
 */
@HiltViewModel
class ResidentReservationListViewModel @Inject constructor(
    val context: Application,
    val repo: IResidentReservationListRepository
) :
    AndroidViewModel(context) {

    /**
     * The upcoming and past holders share one response type because both are filled from
     * repo.getResidentReservationList; only the holder tells the two lists apart.
     */
    private val mutableResidentUpcomingReservationListLiveData =
        MutableLiveData<Result<StaffReservationListResponse>>()

    val residentUpcomingReservationListLiveData: LiveData<Result<StaffReservationListResponse>>
        get() = mutableResidentUpcomingReservationListLiveData

    private val mutableResidentPastReservationListLiveData =
        MutableLiveData<Result<StaffReservationListResponse>>()

    val residentPastReservationListLiveData: LiveData<Result<StaffReservationListResponse>>
        get() = mutableResidentPastReservationListLiveData

    /**
     * Filled from local storage; the fragment draws this list only until a server answer has
     * arrived.
     */
    private val mutableReservationLocalListLiveData =
        MutableLiveData<Result<ArrayList<BookedReservationData>>>()

    val reservationLocalListLiveData: LiveData<Result<ArrayList<BookedReservationData>>>
        get() = mutableReservationLocalListLiveData

    private val mutableAmenityDetailLiveData = MutableLiveData<Result<AmenityDetailResponse>>()

    fun getAmenityDetails(id: String) {
        viewModelScope.launch {
            try {
                // Setting value directly needs the main thread; viewModelScope runs on the main
                // dispatcher, so observers see Loading before the suspended repository call
                // returns.
                mutableAmenityDetailLiveData.value = Result.Loading
                mutableAmenityDetailLiveData.value = repo.getAmenityDetails(id)

            } catch (e: Exception) {
                // The error stays as the last value, so an observer that attaches later also
                // receives it.
                mutableAmenityDetailLiveData.value = Result.Error(e)
            }
        }

    }

    /**
     * Read-only view of the stream filled by getAmenityDetails.
     */
    val amenityDetailLiveData: LiveData<Result<AmenityDetailResponse>>
        get() = mutableAmenityDetailLiveData

    fun getReservationListFromLocal() {
        viewModelScope.launch {
            try {
                mutableReservationLocalListLiveData.value = Result.Loading
                mutableReservationLocalListLiveData.value = repo.getReservationListFromLocal()
            } catch (e: Exception) {
                mutableReservationLocalListLiveData.value = Result.Error(e)
            }
        }
    }


    fun getReservationPastReservationList(
        reservationStatus: ArrayList<String>? = null,
        selectFields: ArrayList<String>? = null,
        startDate: String? = null,
        units: String? = null,
        endDate: String? = null,
        propertyId: String?,
        userId: String? = null,
        perPage: Int? = null,
        page: Int? = null,
        sortOrder: String?
    ) {
        viewModelScope.launch {
            try {
                mutableResidentPastReservationListLiveData.value = Result.Loading
                // startDate and endDate are passed by position after named arguments, which Kotlin
                // allows only when the earlier named ones sit in their own positions, so these two
                // values depend on the repository's parameter order. page and perPage are
                // forwarded for the paged past list, while skipPagination falls back to the
                // repository's default.
                mutableResidentPastReservationListLiveData.value = repo.getResidentReservationList(
                    reservationStatus,
                    selectFields,
                    userId = userId,
                    units = units,
                    startDate,
                    endDate,
                    page = page,
                    perPage = perPage,
                    propertyId = propertyId,
                    sortOrder = sortOrder
                )

            } catch (e: Exception) {
                mutableResidentPastReservationListLiveData.value = Result.Error(e)
            }
        }
    }

    fun getReservationUpcomingReservationList(
        reservationStatus: ArrayList<String>? = null,
        selectFields: ArrayList<String>? = null,
        startDate: String? = null,
        endDate: String? = null,
        propertyId: String?,
        userId: String? = null,
        units: String?,
        skipPagination: Boolean? = null,
        sortOrder: String? = null,
    ) {
        viewModelScope.launch {
            try {
                mutableResidentUpcomingReservationListLiveData.value = Result.Loading
                // Asks for the whole upcoming list in one call through skipPagination; page and
                // perPage are left at the repository's defaults.
                mutableResidentUpcomingReservationListLiveData.value = repo.getResidentReservationList(
                    reservationStatus,
                    selectFields,
                    userId = userId,
                    units = units,
                    startDate,
                    endDate,
                    propertyId = propertyId,
                    skipPagination = skipPagination,
                    sortOrder = sortOrder,
                )

            } catch (e: Exception) {
                mutableResidentUpcomingReservationListLiveData.value = Result.Error(e)
            }
        }
    }
}
