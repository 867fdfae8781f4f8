/*
 * Holds five separate LiveData streams of amenity data and fills each one from the injected
 * repository. Each fetch method launches a coroutine in viewModelScope, publishes Result.Loading,
 * awaits the matching repository call and then publishes the Result it returns; a thrown exception
 * is handed to postError on that same stream. The streams share no state, so the methods can be
 * called in any order. Overlapping calls to one method each write to the same stream, so whichever
 * finishes last sets the final value.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.postError
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AmenitiesListViewModel @Inject constructor(
    val context: Application,
    val repo: IAmenitiesListRepository
) : AndroidViewModel(context) {

    /**
     * Each private mutable stream is exposed only as read-only LiveData through its getter, so
     * only this class writes to it.
     */
    private val mutableAmenityListLiveData = MutableLiveData<Result<ListAmenityResponse>>()
    private val mutableCategoryAmenityListLiveData = MutableLiveData<Result<ListAmenityResponse>>()
    private val mutableSubCategoryAmenityListLiveData =
        MutableLiveData<Result<ListReservationsResponse>>()
    /**
     * Unlike the other streams, this one carries a plain list of items rather than a response
     * wrapper.
     */
    private val mutableAmenityLocalListLiveData =
        MutableLiveData<Result<ArrayList<AvailableReservationsItem>>>()
    private val mutableAmenitySearchListLiveData = MutableLiveData<Result<ListAmenityResponse>>()

    /**
     * Runs in viewModelScope, so the request is dropped if the ViewModel is cleared before it
     * starts; it does not itself reset the search stream's value.
     */
    fun cancelSearchRequests() {

        viewModelScope.launch {
            repo.cancelAllSearchRequest()
        }
    }

    fun getAmenityCategoryListLiveData(): LiveData<Result<ListAmenityResponse>> = mutableCategoryAmenityListLiveData

    /**
     * Observers of getAmenityListLiveData see Loading first and then either the repository's
     * Result or whatever postError sets.
     */
    fun getAmenityList(propertyId: String?, page: Int?, perPage: Int?) {

        viewModelScope.launch {
            try {
                // Assigning value directly is allowed here because viewModelScope dispatches on
                // the main thread.
                mutableAmenityListLiveData.value = Result.Loading
                val response = repo.getAmenityList(propertyId, page, perPage)
                mutableAmenityListLiveData.value = response
            } catch (ex: Exception) {
                // Catching here keeps the exception inside this stream instead of letting it fail
                // the coroutine.
                mutableAmenityListLiveData.postError(ex)
            }
        }
    }

    fun getAmenityListLiveData(): LiveData<Result<ListAmenityResponse>> = mutableAmenityListLiveData

    /**
     * Fills the local-list stream from the repository's local source for the given category, which
     * may be null.
     */
    fun getAmenityLocalList(categoryId: String?) {

        viewModelScope.launch {
            try {
                mutableAmenityLocalListLiveData.value = Result.Loading
                val response = repo.getAmenityListFromLocal(categoryId)
                mutableAmenityLocalListLiveData.value = response
            } catch (ex: Exception) {
                mutableAmenityLocalListLiveData.postError(ex)
            }
        }
    }

    fun getAmenityLocalListLiveData(): LiveData<Result<ArrayList<AvailableReservationsItem>>> = mutableAmenityLocalListLiveData

    fun getAmenitySearchListLiveData(): LiveData<Result<ListAmenityResponse>> = mutableAmenitySearchListLiveData

    fun getAmenitySubCategoryListLiveData(): LiveData<Result<ListReservationsResponse>> = mutableSubCategoryAmenityListLiveData

    /**
     * Same Loading-then-result sequence as getAmenityList, narrowed by categoryId.
     */
    fun getCategoryAmenityList(page: Int?, perPage: Int?, propertyId: String?, categoryId: String?) {

        viewModelScope.launch {

            try {
                mutableCategoryAmenityListLiveData.value = Result.Loading
                val response = repo.getCategoryAmenityList(page, perPage, propertyId, categoryId)
                mutableCategoryAmenityListLiveData.value = response
            } catch (ex: Exception) {
                mutableCategoryAmenityListLiveData.postError(ex)
            }
        }
    }

    /**
     * The whole request object is passed through unchanged, and the result type is a reservations
     * response rather than an amenity response.
     */
    fun getSubCategoryAmenityList(listReservationsRequest: ListReservationsRequest) {

        viewModelScope.launch {

            try {
                mutableSubCategoryAmenityListLiveData.value = Result.Loading
                val response = repo.getSubCategoryAmenityList(listReservationsRequest)
                mutableSubCategoryAmenityListLiveData.value = response
            } catch (ex: Exception) {
                mutableSubCategoryAmenityListLiveData.postError(ex)
            }
        }
    }

    /**
     * Requests started here are the ones cancelSearchRequests is meant to stop through the
     * repository.
     */
    fun searchAmenityList(page: Int?, perPage: Int?, propertyId: String?, name: String?) {

        viewModelScope.launch {

            try {
                mutableAmenitySearchListLiveData.value = Result.Loading
                val response = repo.searchAmenityList(page, perPage, propertyId, name)
                mutableAmenitySearchListLiveData.value = response
            } catch (ex: Exception) {
                mutableAmenitySearchListLiveData.postError(ex)
            }
        }
    }
}
