/*
 * Gives the select-unit screen its unit lists for a property. It uses two repositories:
 * unitListRepository hands back LiveData directly through getUnitsList and unitListCache, and repo
 * is called inside viewModelScope coroutines. getUnitList publishes Loading and then the fetched
 * result on unitListEvent. unitListMutableLiveData holds whichever LiveData was handed out most
 * recently.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel

import com.garlero.riseliving.postError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectUnitViewModel @Inject constructor(
    private val unitListRepository: UnitListRepository,
    private val repo: IUnitListRepositoryImpl
) : ViewModel() {

    /**
     * Null until getUnitsList or unitListCache is first used, then replaced by each of those
     * calls.
     */
    var unitListMutableLiveData: MutableLiveData<UnitListResponse>? = null
    private val mutableUnitList = MutableLiveData<Result<UnitListResponse>>()

    fun getUnitList(propertyId: String) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspending call so observers see it first.
                // viewModelScope runs on the main thread, so direct value assignment is allowed
                // here.
                mutableUnitList.value = Result.Loading
                val unitList = repo.getUnitList(propertyId)
                mutableUnitList.value = unitList
            } catch (e: Exception) { mutableUnitList.postError(e) }
        }
    }

    /**
     * A getter with a side effect: every read asks the repository again and overwrites
     * unitListMutableLiveData.
     */
    val unitListCache: MutableLiveData<UnitListResponse>? get() {
        unitListMutableLiveData = unitListRepository.unitListCache
        return unitListMutableLiveData
    }
    val unitListEvent: LiveData<Result<UnitListResponse>> get() = mutableUnitList

    fun getUnitsList(propertyId: String?): MutableLiveData<UnitListResponse>? {
        unitListMutableLiveData = unitListRepository.getUnitList(propertyId)
        return unitListMutableLiveData
    }

    /**
     * Nothing is published to observers from this coroutine, so callers get no completion signal.
     */
    fun verifyAndUpdateUnitList(propertyId: String?) {
        viewModelScope.launch {
            repo.verifyAndUpdateDBList(propertyId)
        }
    }

}
