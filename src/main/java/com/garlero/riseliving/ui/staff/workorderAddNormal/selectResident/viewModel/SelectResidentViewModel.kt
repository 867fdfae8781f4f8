/*
 * Exposes a resident-list fetch as LiveData of Result. Each getResidentList call launches in
 * viewModelScope, publishes Loading, then the repository's result. Any exception is published
 * through postError instead. Observers read residentListEvent.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel

import com.garlero.riseliving.postError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SelectResidentViewModel @Inject constructor(private val repo : ISelectResidentRepository) : ViewModel() {
    /**
     * Only this ViewModel writes; the view sees the read-only residentListEvent.
     */
    private val mutableResidentList = MutableLiveData<Result<AllUserContactsResponse>>()
    val residentListEvent: LiveData<Result<AllUserContactsResponse>> get() = mutableResidentList


    fun getResidentList(propertyId: String? = null, unitId: String? = null){
        viewModelScope.launch{

            try {
                // viewModelScope runs on the main thread, so value can be set directly; observers
                // may see Loading, then the result.
                mutableResidentList.value = Result.Loading
                mutableResidentList.value = repo.getResidentList(propertyId = propertyId, unitId = unitId)
            } catch (e: Exception) {
               mutableResidentList.postError(e)
            }
        }
    }
}
