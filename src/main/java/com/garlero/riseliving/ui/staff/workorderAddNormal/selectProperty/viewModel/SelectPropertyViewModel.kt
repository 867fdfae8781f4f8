/*
 * Holds the property-list state for the select-property screen. getPropertyList fetches through
 * the repository and publishes Loading, then the result or a Failure, into one LiveData that the
 * UI observes through propertyListEvent.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectPropertyViewModel @Inject constructor(private val repo: ISelectPropertyRepository): ViewModel() {

    private val mutablePropertyList = MutableLiveData<Result<ArrayList<AssociatedProperty>>>()

    fun getPropertyList() {
        viewModelScope.launch {
            try {
                // Loading is set just before the repository call, which is not suspending and runs
                // on viewModelScope's main thread. An exception thrown by the repository becomes a
                // Failure in the catch below.
                mutablePropertyList.value = Result.Loading
                mutablePropertyList.value = repo.getPropertyList()
            } catch (e: Exception) {
                mutablePropertyList.value = Result.Failure(e)
            }
        }
    }

    val propertyListEvent: LiveData<Result<ArrayList<AssociatedProperty>>> get() {
        return mutablePropertyList
    }
}
