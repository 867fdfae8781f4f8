/*
 * Exposes profile-update progress to a screen as read-only LiveData backed by private mutable
 * fields. uploadSettingsToServer launches in viewModelScope, publishes Loading, then publishes the
 * repository's Result, and the job is cancelled when the view model is cleared. Anything the
 * repository throws is caught and posted as Failure.
 */
package com.garlero.riseliving.ui.common.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(val repo : ISettingsRepository) : ViewModel() {
    //Private Live Data
    private val mutableUpdateSettingsEvent = MutableLiveData<Result<UpdateUserProfileResponse>>()
    private val mutableDeleteUserAccount = MutableLiveData<Result<UpdateUserProfileResponse>>()


    //Public Live Data
    val updateSettingsEvent: LiveData<Result<UpdateUserProfileResponse>> get() = mutableUpdateSettingsEvent
    val deleteUserAccountEvent: LiveData<Result<UpdateUserProfileResponse>> get() = mutableDeleteUserAccount

    //External interaction
    fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest) {
        viewModelScope.launch {
            try {
                // Set through value rather than postValue because viewModelScope runs on the main
                // thread, so observers see Loading before the suspending repository call starts.
                mutableUpdateSettingsEvent.value = Result.Loading
                mutableUpdateSettingsEvent.value = repo.uploadSettingsToServer(updateUserProfileRequest)
            }catch (e : Exception){
                // postValue queues delivery to the main thread instead of setting the value at
                // once.
                e.postFailure(mutableUpdateSettingsEvent)
            }
        }
    }

    /**
     * Hands an exception thrown past the repository to the screen as a Failure.
     */
    private fun <T : Any> Exception.postFailure(liveData: MutableLiveData<Result<T>>) {
        liveData.postValue(Result.Failure(this))
    }

}
