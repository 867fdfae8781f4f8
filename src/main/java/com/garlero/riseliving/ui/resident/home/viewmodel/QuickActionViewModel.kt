/*
 * ViewModel that loads the quick action list through the repository inside viewModelScope. It
 * publishes the loading, success or failure state as a read-only LiveData of Result. Observers of
 * quickActionResponse only receive data after getQuickActionList() is called.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.setExceptionResult
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class QuickActionViewModel @Inject constructor(
    context: Application,
    private val residentHomeRepository: IResidentHomeRepository
) : AndroidViewModel(context) {
    /**
     * Only this class writes to the mutable holder. Outside code sees it as the read-only
     * quickActionResponse.
     */
    private val mutableQuickActionListResponseLiveData: MutableLiveData<Result<HomePageResponse>> =
        MutableLiveData()

    val quickActionResponse: LiveData<Result<HomePageResponse>>
        get() = mutableQuickActionListResponseLiveData

    /**
     * Each call starts a new coroutine. Calling it twice can run two loads whose results land in
     * whatever order they finish.
     */
    fun getQuickActionList() {
        viewModelScope.launch {
            try {
                // Loading is emitted before the repository call, so observers can show progress
                // until the result or an error replaces it.
                mutableQuickActionListResponseLiveData.value = Result.Loading
                mutableQuickActionListResponseLiveData.value =
                    residentHomeRepository.getQuickActionList()
            } catch (e: Exception) {
                // Any exception from the call, including one from the repository, is passed to
                // setExceptionResult together with the same LiveData.
                setExceptionResult(e, mutableQuickActionListResponseLiveData)
            }
        }
    }
}
