/*
 * Backs a user profile screen. Each private MutableLiveData is written only inside this class and
 * published through a read-only LiveData getter. Repository calls run in viewModelScope: they post
 * Loading, then the repository's Result, or Failure if an exception is thrown. Activity and
 * screenshot requests are pulses that are set and then reset at once.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ScreenshotState
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteResponse
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected Application is used for the connectivity check and for string resources in logout.
 */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    val app: Application,
    val repo: IUserProfileRepository
) : AndroidViewModel(app) {

    private val mutableQrCodeEvent = MutableLiveData<Result<GetQRCodeResponse>>()
    val qrCodeEvent: LiveData<Result<GetQRCodeResponse>> get() = mutableQrCodeEvent

    private val mutableUserProfileEvent = MutableLiveData<UserProfileMaster>()
    val userProfileEvent: LiveData<UserProfileMaster> get() = mutableUserProfileEvent

    private val mutableGeneratePinCodeEvent = MutableLiveData<Result<GenerateAddPinCodeResponse>>()
    val generatePinCodeEvent: LiveData<Result<GenerateAddPinCodeResponse>> get() = mutableGeneratePinCodeEvent

    private val mutableOpenScreenEvent = MutableLiveData<Int>()
    val openScreenEvent: LiveData<Int> get() = mutableOpenScreenEvent

    private val mutableOpenActivityEvent = MutableLiveData<String>()
    val openActivityEvent: LiveData<String> get() = mutableOpenActivityEvent

    private val mutableLogOutEvent = MutableLiveData<Result<LogOutResponse>>()
    val logOutEvent: LiveData<Result<LogOutResponse>> get() = mutableLogOutEvent

    private val mutableSnackBarEvent = MutableLiveData<String>()
    val snackBarEvent: LiveData<String> get() = mutableSnackBarEvent

    private val mutableScreenshotEvent = MutableLiveData<ScreenshotState>()
    val screenshotEvent: LiveData<ScreenshotState> get() = mutableScreenshotEvent

    private val mutableAccountDeleteEvent = MutableLiveData<Result<AccountDeleteResponse>>()
    val userAccountDeleteEvent: LiveData<Result<AccountDeleteResponse>> get() = mutableAccountDeleteEvent

    /**
     * Loading is posted before the suspend call so observers can show progress. The repository's
     * Result is forwarded unchanged, and only a thrown exception becomes Failure.
     */
    fun getQrCode() {
        viewModelScope.launch {
            try {
                mutableQrCodeEvent.value = Result.Loading
                val response = repo.getQRCode()
                mutableQrCodeEvent.value = response
            } catch (e: Exception) {
                mutableQrCodeEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * The repository result is discarded and exceptions are not caught here, so nothing is
     * reported to observers.
     */
    fun homeCheckApi() {
        viewModelScope.launch {
            repo.homeCheckApi()
        }
    }

    /**
     * LiveData keeps the last fragment id, so an observer that attaches later still receives it.
     */
    fun openScreen(fragmentId: Int) {
        mutableOpenScreenEvent.value = fragmentId
    }

    /**
     * This has the same Loading, result and Failure sequence as getQrCode, published on
     * generatePinCodeEvent.
     */
    fun resetPinCode() {
        viewModelScope.launch {
            try {
                mutableGeneratePinCodeEvent.value = Result.Loading
                val response = repo.generatePinCode()
                mutableGeneratePinCodeEvent.value = response
            } catch (e: Exception) {
                mutableGeneratePinCodeEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * When offline, only the snackbar message is posted and logOutEvent is left untouched, so no
     * Loading is shown.
     */
    fun logout() {
        viewModelScope.launch {
            try {
                if (!BaseUtil.checkConnection(app)) {
                    mutableSnackBarEvent.value = app.getString(R.string.common_enable_internet)
                } else {
                    mutableLogOutEvent.value = Result.Loading
                    val response = repo.logoutUser()
                    mutableLogOutEvent.value = response
                }
            } catch (e: Exception) {
                mutableLogOutEvent.value = Result.Failure(e)
            } finally {
                // This runs on every path, online or offline, success or failure. Snackbar
                // observers therefore always receive an empty string last and need to ignore it.
                mutableSnackBarEvent.value = ""
            }
        }
    }

    /**
     * Active observers receive the name and then an empty string synchronously. An observer that
     * becomes active later sees only the empty string, so the name is never replayed.
     */
    fun startActivity(name: String) {
        try {
            mutableOpenActivityEvent.value = name
        } finally {
            mutableOpenActivityEvent.value = ""
        }
    }

    fun deleteUserAccount(userId: String, accountDeleteRequest: AccountDeleteRequest) {
        viewModelScope.launch {
            try {
                mutableAccountDeleteEvent.value = Result.Loading
                val response = repo.deleteUserAccount(userId, accountDeleteRequest)
                mutableAccountDeleteEvent.value = response
            } catch (e: Exception) {
                // The stack trace is printed here, unlike in the other handlers, before the
                // failure is published.
                e.printStackTrace()
                mutableAccountDeleteEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Active observers receive Enabled and then Idle, so the enable request is delivered once and
     * not re-sent on resubscription.
     */
    fun enableScreenshot() {
        try {
            mutableScreenshotEvent.value = ScreenshotState.Enabled
        } finally {
            mutableScreenshotEvent.value = ScreenshotState.Idle
        }
    }
}
