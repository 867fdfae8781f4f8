package com.garlero.riseliving.ui.resident.automation.dallanex.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DallanexViewModel @Inject constructor(
    val context: Application,
    val repo: IDallanexRepository
) : AndroidViewModel(context) {

    var mutableDallanexStateLiveData: MutableLiveData<String?> =
        MutableLiveData()
    var mutableDallanexPermissionResultLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    private var mutableDallanexGeneratePinLiveData = MutableLiveData<Result<String>?>()
    private var mutableDallanexRegisterWithPinLiveData = MutableLiveData<Result<String>>()
    private val mutablePinScreenCancelLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun observeOnDallanexState() = mutableDallanexStateLiveData

    fun observeOnDallanexPermissionResult() = mutableDallanexPermissionResultLiveData

    /**
     * This swaps in new LiveData instead of clearing values. Observers of the old instances get no
     * further updates, so they must observe again after this call.
     */
    fun reset() {
        mutableDallanexStateLiveData = MutableLiveData()
        mutableDallanexPermissionResultLiveData = MutableLiveData()
    }

    fun generatePinCodeForRegistration() {
        viewModelScope.launch {
            try {
                // Loading is set first. Assigning value directly works because viewModelScope runs
                // on the main thread.
                mutableDallanexGeneratePinLiveData.value = Result.Loading
                // A null from the repository is published as null, not as an error.
                mutableDallanexGeneratePinLiveData.value = repo.generatePinCodeForRegistration()
            } catch (ex: Exception) {
                // Any exception becomes Result.Error, so observers see a failure state instead of
                // a crash.
                mutableDallanexGeneratePinLiveData.value = Result.Failure(ex)
            }
        }
    }

    val dallanexPinGenerateLiveData: LiveData<Result<String>?>
        get() = mutableDallanexGeneratePinLiveData

    /**
     * Like reset, this replaces instances, so existing observers must re-subscribe.
     */
    fun resetPinMutableData() {
        mutableDallanexGeneratePinLiveData = MutableLiveData()
        mutableDallanexRegisterWithPinLiveData = MutableLiveData()
    }

    fun registerUserWithOtp(otp: String) {
        viewModelScope.launch {
            try {
                mutableDallanexRegisterWithPinLiveData.value = Result.Loading
                mutableDallanexRegisterWithPinLiveData.value = repo.registerUser(otp)
            } catch (ex: Exception) {
                mutableDallanexRegisterWithPinLiveData.value = Result.Failure(ex)
            }
        }
    }

    val dallanexRegisterWithPinLiveData: LiveData<Result<String>>
        get() = mutableDallanexRegisterWithPinLiveData

    val otpValidTime: Long
        get() = repo.getOtpValidTime()

    fun onPinScreenClosed() {
        // Only true is ever set and nothing resets it, so a new observer still receives the last
        // true.
        mutablePinScreenCancelLiveData.value = true
    }

    val pinScreenCancelLiveData: LiveData<Boolean>
        get() = mutablePinScreenCancelLiveData

}
