/*
 * Wraps the BluID SDK, held by the BluboxHelper singleton, and two server endpoints behind suspend
 * calls that return Result values instead of throwing. Most public calls run on Dispatchers.IO.
 * Each logs a snapshot of session flags through logBluBoxInfo and turns an SDK error, a missing
 * SDK or a caught exception into Result.Failure. Login and refresh store the token expiry in
 * DataManager.bluboxTokenTime, and startScanService reads it to decide whether to refresh before
 * scanning. Refresh, sync and transfer failures whose type is in loginFailedErrorList clear the
 * logged-in flag, set isRefreshLoginRequired and stop the BluBox process, so the next scan start
 * must refresh first.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.repository

import android.content.Context
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxLoginDetailResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt-injected repository whose only own state is the injected collaborators. All mutable session
 * state lives in DataManager, DBHelper and the BluboxHelper singleton, which every method reaches
 * through getInstance(context).
 */
class BluBoxRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverResidentAPI: ServerResidentAPI,
    private val dataManager: DataManager,
    private val dbHelper: DBHelper
) : IBluboxRepository {

    override suspend fun bluboxLogin(email: String, password: String): Result<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Only a boolean is logged for the password, so its value never reaches the log.
                logBluBoxInfo("bluboxLogin - BluBox Login with Email: $email, and Password exist: ${password.isNotEmpty()}")
                val credential = UserCredentials(
                    email, password
                )
                // With no SDK instance the call fails with the generic message and leaves the
                // session flags untouched.
                val response = BluboxHelper.getInstance(context).bluIdSDK?.login(credential) ?: return@withContext Result.Failure(
                    Exception(context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong))
                )
                val error = response.error
                if (error == null) {
                    val result = Result.Success(response)
                    BluboxHelper.getInstance(context).isRefreshLoginRequired = false
                    dataManager.isBluboxUserLoggedIn = true
                    val calendar = Calendar.getInstance()
                    // Expiry is now plus expiresIn seconds, e.g. expiresIn 3600 stores a time one
                    // hour ahead. A missing userData or expiresIn adds 0, so the stored time is
                    // the current moment.
                    calendar.add(Calendar.SECOND, response.userData?.expiresIn?.toInt() ?: 0)
                    dataManager.bluboxTokenTime = calendar.timeInMillis
                    return@withContext result
                }
                logBluBoxInfo("bluboxLogin - fail response: $error")
                // Code 400 maps to the localized wrong-credentials text. Any other code passes the
                // SDK message through as is.
                val errorMessage =
                    if (error.code == 400) context.resources.getString(com.garlero.riseliving.R.string.blubox_username_password_error) else error.message
                Result.Failure(Exception(errorMessage))
            } catch (e: Exception) {
                // The exception is rewrapped with only its message, falling back to the generic
                // text when the message is null.
                Result.Failure(Exception(e.message ?: context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun generateCredential(): Result<GenerateCredentialResponse> {
        return withContext(Dispatchers.IO) {
            try {
                logBluBoxInfo("generateCredential - Creating BluBox Credentials")
                // Any exception that escapes processNetworkCall is caught below and returned as a
                // Failure.
                val generateCredentialResponse = processNetworkCall<GenerateCredentialResponse>(context, serverResidentAPI.generateCredentials())
                Result.Success(generateCredentialResponse)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun getBluBoxLoginCredentials(): Result<BluBoxLoginDetailResponse> {
        return withContext(Dispatchers.IO) {
            try {
                logBluBoxInfo("getBluBoxLoginCredentials - BluBox Login Credential fetching")
                val bluBoxCredentialResponse = processNetworkCall<BluBoxLoginDetailResponse>(context, serverResidentAPI.getBluBoxLoginCredentials())
                Result.Success(bluBoxCredentialResponse)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * Hops to Dispatchers.Main to read DBHelper and the helper flags, so each log call from an IO
     * block is a thread switch that suspends the caller.
     */
    private suspend fun logBluBoxInfo(log: String) = withContext(Dispatchers.Main) {
        Timber.d("BluBoxRepositoryImpl - $log, bluBoxUser: ${dbHelper.getUserData()?.bluBoxUser}, isBluBoxUserLoggedIn: ${dataManager.isBluboxUserLoggedIn}, isBluBoxUserAndProperty: ${dbHelper.isBluBoxUserAndProperty}, isRefreshLoginRequired: ${BluboxHelper.getInstance(context).isRefreshLoginRequired}, isMobileCredentialGenerated: ${BluboxHelper.getInstance(context).isMobileCredentialGenerated}, isResetCredentialNeeded: ${BluboxHelper.getInstance(context).isResetCredentialNeeded}")
    }

    override suspend fun refreshLogin(): Result<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                logBluBoxInfo("refreshLogin - Refreshing BluBox Login")
                // Unlike bluboxLogin, a successful refresh does not touch isBluboxUserLoggedIn. It
                // only renews the expiry and clears the refresh flag.
                val refreshResponse = BluboxHelper.getInstance(context).bluIdSDK?.refreshLogin() ?: return@withContext Result.Failure(
                    Exception(context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong))
                )
                val error = refreshResponse.error
                if (error == null) {
                    val result = Result.Success(refreshResponse)
                    BluboxHelper.getInstance(context).isRefreshLoginRequired = false
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.SECOND, refreshResponse.userData?.expiresIn?.toInt() ?: 0)
                    dataManager.bluboxTokenTime = calendar.timeInMillis
                    return@withContext result
                }
                logBluBoxInfo("refreshLogin - fail response: $error")
                // Only error types in loginFailedErrorList end the session. Other errors return a
                // Failure but leave the logged-in flag and isRefreshLoginRequired as they were.
                BluboxHelper.getInstance(context).apply {
                    if (loginFailedErrorList.contains(error.type)) {
                        isRefreshLoginRequired = true
                        stopBluboxProcess()
                        dataManager.isBluboxUserLoggedIn = false
                    }
                }
                // The raw SDK error is kept inside BluboxApiException so callers can inspect its
                // type.
                Result.Failure(BluboxApiException(error))
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * Marks the state as SCANNING_PROGRESS and then scans. Gesture authentication is started only
     * when the authenticator is not running and Bluetooth is both on and authorized; a null SDK
     * makes that check false, but scanDevices still runs.
     */
    private suspend fun startBluBoxGestureScan() {
        val bluboxHelper = BluboxHelper.getInstance(context)
        logBluBoxInfo("startBluBoxGestureScan - isAuthenticatorStarted: ${bluboxHelper.bluIdSDK?.m_isAuthenticatorStarted}")
        bluboxHelper.updateState("SCANNING_PROGRESS")
        if (bluboxHelper.bluIdSDK?.m_isAuthenticatorStarted?.not() == true && bluboxHelper.bluIdSDK?.isBluetoothTurnedON() == true && bluboxHelper.bluIdSDK?.isBluetoothAuthorized() == true) {
            bluboxHelper.startGestureBaseAuthentication()
        }
        bluboxHelper.scanDevices()
    }

    /**
     * Runs on the caller's dispatcher. It returns silently unless the user is a BluBox user at a
     * BluBox property and is logged in.
     */
    override suspend fun startScanService(baseActivity: BaseActivity) {
        logBluBoxInfo("startScanService - BluBox scan starting")
        if (dbHelper.isBluBoxUserAndProperty.not()) return
        if (dataManager.isBluboxUserLoggedIn.not()) return
        val bluboxEnabled = BluboxHelper.getInstance(context)
        // The SDK is set up again when it is missing or the helper reports the IDEAL state, and in
        // either case the service is started afterwards.
        if (bluboxEnabled.bluIdSDK == null || bluboxEnabled.getBluboxCurrentState() == "IDEAL") {
            bluboxEnabled.registerDeviceStateObserver()
            bluboxEnabled.initializeBluboxSDK(baseActivity)
            bluboxEnabled.updateUserPreference()
        }
        bluboxEnabled.startBluSDKService()
        // isTokenExpired only feeds the log below. It is the exact negation of
        // noAccessAutoRefreshNeed, since one requires time > 0 and difference >= -1 and the other
        // time <= 0 or difference < -1.
        val isTokenExpired = (dataManager.bluboxTokenTime) > 0L && (BaseUtil.daysDifferenceFromCurrentTime(
            dataManager.bluboxTokenTime
        )) >= -1
        logBluBoxInfo("startScanService - isTokenExpired: $isTokenExpired")
        // A stored time of 0 or less counts as needing no refresh, so a user with no recorded
        // expiry scans directly.
        val noAccessAutoRefreshNeed =
            dataManager.bluboxTokenTime <= 0L || (BaseUtil.daysDifferenceFromCurrentTime(
                dataManager.bluboxTokenTime
            )) < -1
        // Scans at once when no refresh is due and none is flagged. Otherwise it refreshes first
        // and scans only on success, so a failed refresh starts no scan.
        if (noAccessAutoRefreshNeed && !bluboxEnabled.isRefreshLoginRequired) {
            startBluBoxGestureScan()
        } else {
            val refreshLoginResponse = refreshLogin()
            logBluBoxInfo("startScanService - refreshLogin Response: $refreshLoginResponse")
            if (refreshLoginResponse is Result.Success) {
                startBluBoxGestureScan()
            }
        }
    }

    override suspend fun syncPersonCard(): Result<SyncPersonCardsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                logBluBoxInfo("syncPersonCard - BluBox Sync started")
                // The person id is read on Main, matching how logBluBoxInfo reads DBHelper.
                val bluBoxPersonId = withContext(Dispatchers.Main) { dbHelper.getUserData()?.bluBoxUser?.getBluBoxPersonId() }
                Timber.d("BluboxRepository - syncPersonCard - bluBoxPersonId: $bluBoxPersonId")
                // A null person id or a null SDK both produce the same generic failure.
                val syncPersonCards = bluBoxPersonId?.let {
                    BluboxHelper.getInstance(context).bluIdSDK?.syncPersonCardsByID(
                        it, CredentialType.TordaFenMobile
                    )
                } ?: return@withContext Result.Failure(
                    Exception(context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong))
                )

                val error = syncPersonCards.error
                if (error == null) {
                    val result = Result.Success(syncPersonCards)
                    // Only the first card is stored. An empty or null list still returns Success
                    // but leaves the stored card number, issuer and bluboxCredentialReceived
                    // unchanged.
                    if (syncPersonCards.personCardDetails?.isNotEmpty() == true) {
                        syncPersonCards.personCardDetails?.first()?.run {
                            // A missing external card number is stored as an empty string.
                            dataManager.bluBoxCardNumber = this.externalCardNumber ?: ""
                            dataManager.bluBoxIssuedBy = this.issuedBy
                        }
                        dataManager.bluboxCredentialReceived = true
                    }
                    return@withContext result
                }
                logBluBoxInfo("syncPersonCard - fail response: $error")
                // The session reset here follows the same rule as refreshLogin.
                BluboxHelper.getInstance(context).apply {
                    if (loginFailedErrorList.contains(error.type)) {
                        isRefreshLoginRequired = true
                        stopBluboxProcess()
                        dataManager.isBluboxUserLoggedIn = false
                    }
                }
                Result.Failure(BluboxApiException(error))
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * Every Failure from this method carries the deviceInformation it was given, so callers can
     * tell which device the error belongs to. On success the same object is returned.
     */
    override suspend fun transferCredentials(deviceInformation: BluBoxDeviceInformation): Result<BluBoxDeviceInformation> {
        return withContext(Dispatchers.IO) {
            try {
                // The person id is only logged here and is not passed to the SDK.
                val bluBoxPersonId = dbHelper.getUserData()?.bluBoxUser?.getBluBoxPersonId()
                Timber.d("BluBoxRepositoryImpl - transferCredentials - deviceInformation: $deviceInformation, bluBoxPersonId: $bluBoxPersonId")
                val bluIdSDK = BluboxHelper.getInstance(context).bluIdSDK ?: return@withContext Result.Failure(
                    BluboxApiException(
                        message = context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong),
                        deviceInformation = deviceInformation
                    )
                )
                val transferCredentialResponse = bluIdSDK.transferCredential(
                    deviceInformation.deviceId
                )
                Timber.d("BluBoxRepositoryImpl - transferCredentials - response: $transferCredentialResponse")
                // The SDK returns null on success and an error object on failure. A null SDK
                // returns a failure before this point.
                if (transferCredentialResponse == null) {
                    return@withContext Result.Success(deviceInformation)
                } else {
                    logBluBoxInfo("transferCredentials - fail response: $transferCredentialResponse")
                    // A failed transfer with a login-failure type ends the session just as refresh
                    // and sync do.
                    BluboxHelper.getInstance(context).apply {
                        if (loginFailedErrorList.contains(transferCredentialResponse.type)) {
                            isRefreshLoginRequired = true
                            stopBluboxProcess()
                            dataManager.isBluboxUserLoggedIn = false
                        }
                    }
                    Result.Failure(
                        BluboxApiException(
                            bluBoxError = transferCredentialResponse, deviceInformation = deviceInformation
                        )
                    )
                }
            } catch (e: Exception) {
                // Exceptions keep their message when one exists and are wrapped with the device,
                // unlike the other methods, which use a plain Exception.
                Result.Failure(
                    BluboxApiException(
                        message = e.message ?: context.resources.getString(com.garlero.riseliving.R.string.common_something_went_wrong),
                        deviceInformation = deviceInformation
                    )
                )
            }
        }
    }
}
