/*
 * Exposes the two amenity loads of IAmenityFilterRepository to the UI as read-only LiveData, one
 * stream for the server list and one for the stored list. Each call launches a coroutine in
 * viewModelScope and publishes Result.Loading first, then the repository result, so observers see
 * Loading before the outcome of that call. Exceptions that escape the repository, such as those
 * from the local path, which has no catch of its own, become Result.Failure here.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AmenityFilterViewModel @Inject constructor(
    val context: Application,
    val repo: IAmenityFilterRepository
) : AndroidViewModel(context) {

    /**
     * The mutable fields are private so only this class writes them, and the public getters hand
     * them out as LiveData.
     */
    private val mutableAmenityFilterListLiveData = MutableLiveData<Result<ListAmenityResponse>>()
    val amenityFilterListLiveData: LiveData<Result<ListAmenityResponse>>
        get() = mutableAmenityFilterListLiveData

    private val mutableAmenityLocalListLiveData =
        MutableLiveData<Result<ArrayList<FilterAmenityItem>>>()
    val amenityLocalListLiveData: LiveData<Result<ArrayList<FilterAmenityItem>>>
        get() = mutableAmenityLocalListLiveData

    fun getAmenityList(propertyId: String?, name: String?) {
        viewModelScope.launch {
            try {
                // Assigning value directly works because viewModelScope runs on the main thread by
                // default.
                mutableAmenityFilterListLiveData.value = Result.Loading
                val result = repo.getAmenityList(propertyId, name)
                mutableAmenityFilterListLiveData.value = result
            } catch (e: Exception) {
                mutableAmenityFilterListLiveData.value = Result.Failure(e)
            }
        }
    }

    fun getAmenityLocalList() {
        viewModelScope.launch {
            try {
                mutableAmenityLocalListLiveData.value = Result.Loading
                val result = repo.getAmenityListFromLocal()
                mutableAmenityLocalListLiveData.value = result
            } catch (e: Exception) {
                mutableAmenityLocalListLiveData.value = Result.Failure(e)
            }
        }
    }
}
