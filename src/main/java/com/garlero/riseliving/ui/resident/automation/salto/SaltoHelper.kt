/*
 * Opens a door through the Clay SDK using stored Salto mobile key data, with one shared instance
 * reached through the companion. A caller must first pass DBHelper and DataManager to
 * initDataHelper, because every check reads them and is skipped while they are null.
 * initializeSaltoClaySDK builds the SDK for the current user id and API key, loads decrypted key
 * data, and may fetch fresh data from the backend through a LiveData observer.
 * addSaltoLockListener sends the key to the SDK, and saltoState keeps two sends from overlapping;
 * callback results reach the registered SaltoLockListener and are written to the access log.
 */
package com.garlero.riseliving.ui.resident.automation.salto

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.elririx.claysdk.api.ClayResult
import com.elririx.claysdk.api.ClaySDK
import com.elririx.claysdk.api.IClaySDK
import com.elririx.claysdk.api.IDigitalKeyCallback
import com.elririx.claysdk.api.error.ClayErrorCode
import com.elririx.claysdk.api.error.ClayException
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.salto.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.repository.SaltoRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import timber.log.Timber

class SaltoHelper(val context: Context) {

    /**
     * The companion supplies getInstance(context), which initializeSaltoClaySDK uses to reach the
     * shared helper.
     */
    companion object : SingletonHolder<SaltoHelper, Context>(::SaltoHelper)

    var dbHelper: DBHelper? = null
    var dataManager: DataManager? = null
    var claySDK: IClaySDK? = null
    var saltoLockListener: SaltoLockListener? = null
    /**
     * Decrypted key data held in memory; null means not loaded yet, and getSaltoMkeyData reloads
     * it from TokenHelper only in that case.
     */
    private var saltoMkeyData: String? = null
    /**
     * User id the current claySDK was built for; initializeSaltoClaySDK rebuilds the SDK when this
     * differs from DataManager's user id.
     */
    var clayUUID: String? = ""
    /**
     * Only "IDEAL" or "DOOR_OPEN_PROGRESS" is assigned here; the latter blocks a second
     * sendDigitalKey until a callback or the catch block resets it.
     */
    var saltoState: String = "IDEAL"

    val accessLogRepository = AccessLogRepositoryImpl()
    /**
     * Main-looper handler that holds delayed retry runnables, so stopScanning can drop every
     * pending retry in one call.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    val saltoRepository = SaltoRepository()
    /**
     * Replaced by the repository's LiveData on each backend request; the observer detaches itself
     * from whichever instance this holds when it fires.
     */
    var mutableMkeyResponseData: MutableLiveData<SaltoMkeyDataResponse> = MutableLiveData()

    /**
     * Must run before the other methods do anything useful, since each of their checks goes
     * through these two nullable fields.
     */
    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun initializeClaySDK() {
        logSaltoInfo("initializeClaySDK - Called")
        initializeSaltoClaySDK()
    }

    /**
     * Sends the key only on a Salto property with non-empty key data, reusing the listener already
     * registered; with no stored data nothing happens.
     */
    fun startScanning() {
        if (dbHelper?.isSaltoProperty() == true) {
            if ((getSaltoMkeyData() ?: "").isNotEmpty()) {
                addSaltoLockListener(saltoLockListener)
            }
        }
    }

    fun stopScanning() {
        // Pending timeout retries are dropped first, so none can fire after the reset and start a
        // new send.
        retryHandler.removeCallbacksAndMessages(null)
        saltoState = "IDEAL"
        removeSaltoLockListener()
    }

    /**
     * Clears all in-memory SDK state so the next initializeSaltoClaySDK rebuilds the SDK; stored
     * Salto data is also wiped unless isResetSaltoData is false.
     */
    fun stopSaltoProcess(isResetSaltoData: Boolean = true) {
        logSaltoInfo("stopSaltoProcess - isResetSaltoData: $isResetSaltoData")
        saltoState = "IDEAL"
        saltoLockListener = null
        claySDK = null
        clayUUID = ""
        saltoMkeyData = null

        if (isResetSaltoData) {
            dataManager?.resetSalto()
        }
    }

    fun removeSaltoLockListener() {
        saltoLockListener = null
    }

    /**
     * Clears the stored SDK API key and key data, so initializeSaltoClaySDK skips setup until a
     * new API key is stored.
     */
    fun resetSaltoSetup() {
        logSaltoInfo("resetSaltoSetup")
        if (dbHelper?.isSaltoProperty() == true) {
            stopSaltoProcess(false)
            dataManager?.setSaltoSdkApiKey(null)
            dataManager?.resetSaltoMkeyData()
        }
    }

    fun checkSaltoIntegration() {
        // Only an explicit false stops the process; a null DBHelper falls through to
        // startScanning, which then does nothing because its own check needs true.
        if (dbHelper?.isSaltoProperty() == false) {
            stopSaltoProcess()
        } else {
            startScanning()
        }
    }


    // --------------------------- Salto Clay SDK Initialization starts here ---------------------- //

    fun initializeSaltoClaySDK() {
        // Does nothing unless both user id and API key are non-empty, and builds the SDK only when
        // none exists or the user id changed, so repeated calls from getSaltoPublicKey or
        // addSaltoLockListener return quickly.
        logSaltoInfo("initializeSaltoClaySDK - userId: ${dataManager?.getUserId()}, clayUUID: $clayUUID")

        if (!dataManager?.getUserId().isNullOrEmpty() && !dataManager?.getSaltoSdkApiKey().isNullOrEmpty()) {
            if (claySDK == null || clayUUID != dataManager?.getUserId()) {
                logSaltoInfo("initializeSaltoClaySDK")
                clayUUID = dataManager?.getUserId()
                dataManager?.getSaltoSdkApiKey()?.let {
                    claySDK = ClaySDK.init(context, it, clayUUID ?: "")
                }
                logSaltoInfo("initializeSaltoClaySDK - claySDK: $claySDK")
                // Key data is reloaded whenever the SDK is rebuilt, so a new user never keeps the
                // previous user's in-memory data.
                saltoMkeyData = TokenHelper.decryptMkeyData()

                // A null result from ClaySDK.init leaves no SDK; the listener is told and the
                // backend request below is skipped.
                if (claySDK == null) {
                    logSaltoInfo("initializeSaltoClaySDK - claySDK is null so returning the error")
                    saltoState = "IDEAL"
                    saltoLockListener?.onSDKInitError()
                    return
                }

                // Sends the key right away with the current data; the nested
                // initializeSaltoClaySDK inside that call returns at once because claySDK is set
                // and clayUUID already matches.
                if (dataManager?.isSaltoUser() == true && !saltoMkeyData.isNullOrEmpty()) {
                    addSaltoLockListener(saltoLockListener)
                }

                // Request fresh mkey data from the backend
                if (dbHelper?.isSaltoProperty() == true && dataManager?.isSaltoUser() == true &&
                    !saltoMkeyData.isNullOrEmpty()
                ) {
                    logSaltoInfo("getNewMkeyData - Called")
                    val saltoLoginRequest = SaltoLoginRequest()
                    saltoLoginRequest.endpointId = dataManager?.getEndPointID()
                    // getSaltoPublicKey calls initializeSaltoClaySDK again, which does nothing now
                    // that the SDK matches the user.
                    saltoLoginRequest.saltoSDKPublicKey = getInstance(context).getSaltoPublicKey()
                    mutableMkeyResponseData = saltoRepository.getMkeyData(saltoLoginRequest)
                    // observeForever has no lifecycle owner, so the observer removes itself after
                    // its first value.
                    mutableMkeyResponseData.observeForever(saltoMkeyDataObserver)
                }
            }
        }
    }

    fun addSaltoLockListener(physicalLockListener: SaltoLockListener? = null) {
        logSaltoInfo("addSaltoLockListener")
        try {
            // The listener is stored even when nothing is sent, so later callbacks and retries
            // report to it.
            this.saltoLockListener = physicalLockListener

            // Sending needs in-memory key data, an active DataManager, a Salto property and the
            // mob_access_key feature row; if any is missing only the listener is stored.
            if (!saltoMkeyData.isNullOrEmpty() && dataManager?.isActive() == true && dbHelper?.isSaltoProperty() == true && dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null) {
                if (saltoState == "DOOR_OPEN_PROGRESS") {
                    return // Door open process already running
                }

                // The state is checked again after this call, because rebuilding the SDK can
                // re-enter addSaltoLockListener and start a send itself.
                initializeSaltoClaySDK()
                if (saltoState == "DOOR_OPEN_PROGRESS") {
                    return // Door open process already started during SDK init
                }
                // Set before the SDK call so a re-entrant call or retry returns early until a
                // callback resets it.
                saltoState = "DOOR_OPEN_PROGRESS"
                logSaltoInfo("addSaltoLockListener - Started")
                saltoMkeyData?.let {
                    claySDK?.sendDigitalKey(it, object : IDigitalKeyCallback {
                        override fun onSuccess(result: ClayResult, message: String?) {
                            saltoState = "IDEAL"
                            logSaltoInfo("addSaltoLockListener - onSuccess, result: $result, message: $message, ordinal: ${result.ordinal}, name: ${result.name}")
                            // Only ClayResult.SUCCESS counts as an open; any other result is
                            // logged with status false and the listener hears nothing.
                            val isOpen = result == ClayResult.SUCCESS
                            if (isOpen) {
                                saltoLockListener?.onLockOpenSuccess()
                            }
                            accessLogRepository.saveAccessLog(AccessLogRequest().apply {
                                platformType = 5
                                status = isOpen
                                accessType = 14
                            })
                        }

                        override fun onFailure(exception: ClayException) {
                            exception.printStackTrace()
                            saltoState = "IDEAL"
                            logSaltoInfo("addSaltoLockListener - onFailure, Code: ${exception.errorCode}, exception: ${exception.message}")

                            // A timeout while DataManager is active schedules another send after
                            // 1200 ms, run only if the state is still "IDEAL"; the timeout is
                            // neither reported nor logged as an access.
                            if (exception.errorCode == ClayErrorCode.TIMEOUT_REACHED.value && dataManager?.isActive() == true) {
                                // On timeout, start listening again after a short delay
                                val handler = retryHandler
                                val runnable = Runnable {
                                    if (saltoState == "IDEAL") {
                                        addSaltoLockListener(saltoLockListener)
                                    }
                                }
                                handler.postDelayed(runnable, 1200)
                                return
                            }

                            if (exception.errorCode != ClayErrorCode.PROCESS_ALREADY_RUNNING.value) { // If process already running then just skipping success or error for this and allow to previous process return on success or error
                                saltoLockListener?.onFailure(exception)
                                accessLogRepository.saveAccessLog(AccessLogRequest().apply {
                                    platformType = 5
                                    status = false
                                    accessType = 14
                                })
                            }
                        }

                        override fun onLockFound() {
                            // Finding a lock also resets the state to "IDEAL", so another send may
                            // start before onSuccess or onFailure arrives.
                            saltoState = "IDEAL"
                            logSaltoInfo("addSaltoLockListener - onLockFound")
                            saltoLockListener?.onSaltoLockFound()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            saltoState = "IDEAL"
            logSaltoInfo("addSaltoLockListener - Catch, exception: ${e.message}, exception: $e")
            // A ClayException is passed on unchanged; any other exception clears both stored and
            // in-memory key data, so later sends are skipped until new data arrives.
            if (e is ClayException) {
                logSaltoInfo("addSaltoLockListener - Catch, exception is ClayException")
                saltoLockListener?.onFailure(e)
            } else {
                // In case of an unknown exception, assume the salto mkey data is incorrect.
                dataManager?.resetSaltoMkeyData()
                resetSaltoMkeyData(null)
                saltoLockListener?.onFailure(ClayException(ClayErrorCode.INCORRECT_DIGITAL_KEY_DATA))
            }
        }
    }

    /**
     * Handles one backend response: new data is stored encrypted and sent at once; a "salto_login"
     * action with no data wipes Salto data and reports logout; any other response only detaches
     * the observer.
     */
    private val saltoMkeyDataObserver: Observer<SaltoMkeyDataResponse> = Observer { response: SaltoMkeyDataResponse ->
        if (!response.saltoMkeyData.isNullOrEmpty()) {
            dataManager?.setSaltoLoginRequired(false)
            dataManager?.setSaltoUserLoggedIn(true)
            resetSaltoMkeyData(response.saltoMkeyData)
            addSaltoLockListener(saltoLockListener)
        } else if (response.action == "salto_login") {
            dataManager?.resetSalto()
            this.saltoMkeyData = null
            saltoLockListener?.onUserLoggedOut()
        }
        mutableMkeyResponseData.removeObserver(saltoMkeyDataObserver)
    }

    // --------------------------- SaltoLockListener End --------------------------------- //


    // -------------------------------------- Getter Setters ----------------------------- //
    /**
     * Get Salto Mkey Data
     */
    fun getSaltoMkeyData(): String? {
        logSaltoInfo("getSaltoMkeyData - Before, saltoMkeyData exist: ${saltoMkeyData.isNullOrEmpty().not()}")
        // Reads stored data only when nothing is held in memory; an empty stored value leaves the
        // result null.
        if (saltoMkeyData == null && dataManager?.getSaltoMKeyData() != null) {
            // Decrypt the stored mkey data if present
            if (dataManager?.getSaltoMKeyData()?.isNotEmpty() == true) {
                saltoMkeyData = TokenHelper.decryptMkeyData()
            }
        }
        logSaltoInfo("getSaltoMkeyData - After, saltoMkeyData exist: ${saltoMkeyData.isNullOrEmpty().not()}")
        return saltoMkeyData
    }

    fun resetSaltoMkeyData(saltoMkeyData: String?) {
        logSaltoInfo("resetSaltoMkeyData - saltoMkeyData exist: ${saltoMkeyData.isNullOrEmpty().not()}")
        // Null or empty input clears only the in-memory copy, not encrypted storage, so
        // getSaltoMkeyData can later reload the stored data.
        this.saltoMkeyData = saltoMkeyData
        if (saltoMkeyData.isNullOrEmpty().not()) {
            TokenHelper.encryptMkeyData(saltoMkeyData!!)
        }
    }

    /**
     * Get Salto public Key created from Clay SDK
     */
    fun getSaltoPublicKey(): String? {
        // The SDK is built first, so a null return means a missing user id or API key, or a failed
        // init.
        initializeSaltoClaySDK()
        logSaltoInfo("getSaltoPublicKey - public key: ${claySDK?.publicKey}")
        return claySDK?.publicKey
    }

    /**
     * Get Salto Current State
     */
    fun getSaltoCurrentState(): String {
        // Setup here may start a send, which can change the state returned.
        initializeSaltoClaySDK()
        return saltoState
    }

    fun logSaltoInfo(msg: String, tag: String? = null) {
        // Each log line carries a snapshot of the Salto setup, reporting only whether keys and
        // data exist rather than their values, plus permission info from IntegrationHelper.
        Timber.d(
            "${tag ?: "SaltoHelper"} - $msg, saltoState: $saltoState, isSaltoUser: ${dataManager?.isSaltoUser()}, " +
                    "Mobile Key Access enabled: ${dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null}, " +
                    "DB Salto MKey Data Exist: ${dataManager?.getSaltoMKeyData()?.isNotEmpty() == true}, local saltoMkeyData Exist: ${saltoMkeyData.isNullOrEmpty().not()}, " +
                    "isSaltoLoginRequired: ${dataManager?.isSaltoLoginRequired()}, SaltoSdkApiKey Exist: ${dataManager?.getSaltoSdkApiKey().isNullOrEmpty().not()}, " +
                    "isSaltoEmailExist: ${dataManager?.isSaltoEmailExist()}, SaltoUserEmailId Exist: ${dataManager?.getSaltoUserEmailId().isNullOrEmpty().not()}, " +
                    "isSaltoUserLoggedIn: ${dataManager?.isSaltoUserLoggedIn()}, isSaltoProperty: ${dbHelper?.isSaltoProperty()}, " +
                    "${IntegrationHelper.getInstance(context).getPermissionInformation()}"
        )
    }

}
