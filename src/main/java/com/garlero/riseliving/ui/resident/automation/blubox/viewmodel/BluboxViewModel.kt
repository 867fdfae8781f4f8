/*
 * Exposes BluBox access-control operations to the UI, such as SDK login, token refresh, credential
 * generation and retrieval, person-card sync and door unlock, by running each repository call in
 * viewModelScope. Each operation owns a private MutableLiveData of Result that first receives
 * Loading, then the repository's returned Result, or a Failure built by handleError when the call
 * throws. Observers read these through read-only LiveData getters. The scan service and access-log
 * saving are fire-and-forget and publish nothing.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxLoginDetailResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt builds this ViewModel and injects both repositories, so it must be obtained through a
 * Hilt-aware ViewModel provider rather than constructed directly.
 */
@HiltViewModel
class BluboxViewModel @Inject constructor(
    private val repository: IBluboxRepository,
    private val accessLogRepo: IAccessLogRepository
) : ViewModel() {

    /**
     * Each private holder carries one operation's progress and outcome, and only the matching
     * public getter below exposes it, typed as read-only LiveData.
     */
    private val mutableBluboxLogin = MutableLiveData<Result<LoginResponse>>()
    private val mutableBluboxRefreshLogin = MutableLiveData<Result<LoginResponse>>()
    private val mutableGenerateBluboxCredential = MutableLiveData<Result<GenerateCredentialResponse>>()
    private val mutableBluBoxLoginCredentialResponseLiveData = MutableLiveData<Result<BluBoxLoginDetailResponse>>()
    private val mutableSyncPersonCard = MutableLiveData<Result<SyncPersonCardsResponse>>()
    private val mutableUnlockDevice = MutableLiveData<Result<BluBoxDeviceInformation>>()

    /**
     * Both holders are public mutable vars, so any caller can replace the instance, and previously
     * attached observers would keep watching the old object.
     */
    var mutableBluboxStateLiveData = MutableLiveData<String>()
    var mutableDeviceDiscoveryData = MutableLiveData<ArrayList<BluBoxDeviceInformation>>()


    /****************************************
     ******* Public Function **************
     *****************************************/

    fun observeOnBluboxState() = mutableBluboxStateLiveData

    /**
     * There is no try/catch and no result holder, so callers get no Loading or Failure signal for
     * starting the scan.
     */
    fun startBluBoxScanService(baseActivity: BaseActivity) {
        viewModelScope.launch {
            repository.startScanService(baseActivity)
        }
    }

    // Logs in through the BluID SDK via the repository
    fun bluboxLogin(email: String, password: String) {
        // The Loading value is set before the suspend call, so an observer sees Loading then
        // Success, or Loading then Failure when the repository throws.
        viewModelScope.launch {
            try {
                mutableBluboxLogin.value = Result.Loading
                mutableBluboxLogin.value = repository.bluboxLogin(email, password)
            } catch (throwable: Exception) {
                handleError(throwable, mutableBluboxLogin)
            }
        }
    }

    /**
     * This follows the login pattern but writes to its own holder, so refresh results never reach
     * bluboxLoginEvent observers.
     */
    fun refreshLogin() {
        viewModelScope.launch {
            try{
                mutableBluboxRefreshLogin.value = Result.Loading
                mutableBluboxRefreshLogin.value = repository.refreshLogin()
            } catch (throwable: Exception) {
                handleError(throwable, mutableBluboxRefreshLogin)
            }
        }
    }

    /**
     * Calling this again while a previous request is running starts a second coroutine, and
     * whichever finishes last decides the final value.
     */
    fun generateCredential() {
        viewModelScope.launch {
            try{
                mutableGenerateBluboxCredential.value = Result.Loading
                mutableGenerateBluboxCredential.value = repository.generateCredential()
            } catch (throwable: Exception) {
               handleError(throwable, mutableGenerateBluboxCredential)
            }
        }
    }

    /**
     * The getter returns the same holder instance upcast to LiveData, so observers share its
     * current value.
     */
    val bluBoxLoginCredentialLiveData: LiveData<Result<BluBoxLoginDetailResponse>> get() = mutableBluBoxLoginCredentialResponseLiveData

    /**
     * The repository's Result is stored as returned, so a Failure it reports without throwing
     * bypasses handleError and is not logged here.
     */
    fun getBluBoxLoginCredentials() {
        viewModelScope.launch {
            try {
                mutableBluBoxLoginCredentialResponseLiveData.value = Result.Loading
                mutableBluBoxLoginCredentialResponseLiveData.value = repository.getBluBoxLoginCredentials()
            } catch (throwable: Exception) {
                handleError(throwable, mutableBluBoxLoginCredentialResponseLiveData)
            }
        }
    }

    /**
     * The sync outcome is only published and is never fed into the other operations.
     */
    fun syncPersonCard() {
        viewModelScope.launch {
            try{
                mutableSyncPersonCard.value = Result.Loading
                mutableSyncPersonCard.value = repository.syncPersonCard()
            } catch (throwable: Exception) {
                handleError(throwable, mutableSyncPersonCard)
            }
        }
    }

    fun unlockBluboxDoor(deviceInformation: BluBoxDeviceInformation) {
        // The device id is logged synchronously, before the coroutine starts, so it appears even
        // if the unlock never completes.
        Timber.d("BluboxViewModel-unlockBluboxDoor-deviceId: ${deviceInformation.deviceId}")
        viewModelScope.launch {
            try{
                mutableUnlockDevice.value = Result.Loading
                // This holder is exposed only through unlockDeviceEvent, which keeps the device
                // from a Success and turns every other state into null.
                mutableUnlockDevice.value = repository.transferCredentials(deviceInformation)
            } catch (throwable: Exception) {
                handleError(throwable, mutableUnlockDevice)
            }
        }
    }

    /**
     * Saving is launched without error handling or a result holder, so the caller cannot learn
     * whether the log was stored.
     */
    fun saveAccessLog(accessLogRequest: AccessLogRequest){
        viewModelScope.launch {
            accessLogRepo.saveAccessLogs(accessLogRequest)
        }
    }


    /****************************************
     ******* Observer Functions **************
     *****************************************/

    val bluboxLoginEvent: LiveData<Result<LoginResponse>> get() = mutableBluboxLogin

    val bluboxRefreshLoginEvent: LiveData<Result<LoginResponse>> get() = mutableBluboxRefreshLogin

    val generateBluboxCredentialEvent: LiveData<Result<GenerateCredentialResponse>> get() = mutableGenerateBluboxCredential

    val syncPersonCardEvent: LiveData<Result<SyncPersonCardsResponse>> get() = mutableSyncPersonCard

    /**
     * The door whose credentials were transferred; loading and failures give null.
     */
    val unlockDeviceEvent: LiveData<BluBoxDeviceInformation?> = mutableUnlockDevice.map { (it as? Result.Success)?.data }

    /**
     * Logs the exception and hands it to the operation's observers as a failure.
     */
    private fun <T : Any> handleError(throwable: Exception, liveData: MutableLiveData<Result<T>>) {
        // Logging comes before publishing, so the stack trace is recorded even if no observer is
        // attached.
        Timber.e(throwable)
        // Failure wraps the caught exception itself, so observers can inspect its type and
        // message.
        liveData.value = Result.Failure(throwable)
    }
}
