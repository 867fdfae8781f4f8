/*
 * Runs the HID mobile-key lifecycle through the Origo mobile keys SDK: lazy SDK setup, fetching
 * the invitation code, endpoint setup and update, listing keys, BLE and NFC reader scanning,
 * access logging and endpoint unregistration. HidHelper is its own key-API factory, and the facade
 * built in setupScanConfig calls back into its getters. Those getters re-run initializeOrigoSdk
 * before they touch the SDK, so nearly every entry point initializes lazily first. The string
 * hidState, shared by all methods, blocks repeat invitation fetches and endpoint updates and picks
 * the reset delay, while endPointAttemptCounter bounds the retry loop for empty key lists.
 * dbHelper and dataManager must be supplied through initDataHelper first; until then, methods
 * guarded by subscription or endpoint checks return early, and results reach the UI only through
 * the optional hidViewModel and activity.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.app.Notification
import android.content.Context
import android.nfc.NfcManager
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.assaabloy.mobilekeys.api.ble.RssiSensitivity
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.selbevia.origo.OrigoKeysApiFacade
import com.selbevia.origo.OrigoKeysApiFactory
import com.selbevia.origo.api.OrigoApiConfiguration
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.OrigoReaderConnectionInfoType
import com.selbevia.origo.api.ble.OrigoBluetoothMode
import com.selbevia.origo.api.ble.OrigoOpeningResult
import com.selbevia.origo.api.ble.OrigoOpeningStatus
import com.selbevia.origo.api.ble.OrigoOpeningTrigger
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.api.ble.OrigoReaderConnectionCallback
import com.selbevia.origo.api.ble.OrigoReaderConnectionListener
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import com.selbevia.origo.api.ble.OrigoTapOpeningTrigger
import com.selbevia.origo.api.hce.OrigoHceConnectionCallback
import com.selbevia.origo.api.hce.OrigoHceConnectionListener
import com.selbevia.origo.api.hce.OrigoNfcConfiguration
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.property.AmagProperty
import com.garlero.riseliving.models.common.property.CcureProperty
import com.garlero.riseliving.models.common.property.DataWatchProperty
import com.garlero.riseliving.models.common.property.DsxProperty
import com.garlero.riseliving.models.common.property.GeneaProperty
import com.garlero.riseliving.models.common.property.GenetecProperty
import com.garlero.riseliving.models.common.property.HIDSubscription
import com.garlero.riseliving.models.common.property.MaxxessProperty
import com.garlero.riseliving.models.common.property.S2Property
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.LockTrigger
import com.garlero.riseliving.ui.resident.automation.common.UnlockNotification
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.hid.repository.HidRepository
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.ViewUtil

import timber.log.Timber

/**
 * Implements the SDK's key-API factory and progress callback itself, so the SDK getters and the
 * results of endpoint update and application startup all come back into this object. The
 * constructor is private; instances come from the SingletonHolder companion, which receives
 * ::HidHelper.
 */
class HidHelper private constructor(val context: Context) : OrigoKeysApiFactory, OrigoMobileKeysProgressCallback {

    companion object: SingletonHolder<HidHelper, Context>(::HidHelper) {
        /**
         * Values of hidState. The guards in updateEndpoint and getHidInvitationCode compare
         * against the PROGRESS values, and resetHidSetup chooses its delay from IDEAL and
         * END_POINT_UPDATED.
         */
        private const val IDEAL = "IDEAL"
        private const val INVITATION_CODE_SETUP_PROGRESS = "INVITATION_CODE_SETUP_PROGRESS"
        private const val END_POINT_SETUP = "END_POINT_SETUP"
        private const val END_POINT_SETUP_PROGRESS = "END_POINT_SETUP_PROGRESS"
        private const val END_POINT_UPDATE_PROGRESS = "END_POINT_UPDATE_PROGRESS"
        private const val END_POINT_UPDATED = "END_POINT_UPDATED"
        private const val RESET_PROGRESS = "RESET_PROGRESS"
    }

    /**
     * Both codes go into the scan configuration built in initializeOrigoSdk, in the order 1 then
     * 2.
     */
    private val LOCK_SERVICE_CODE_1 = 1
    private val LOCK_SERVICE_CODE_2 = 2
    /**
     * Passed to the SDK both as the configuration's application id and as the last argument of
     * initialize.
     */
    private val APPLICATION_ID_HID = "YOUR_HID_APPLICATION_ID"
    private val AAMK_HID_APP_ID_DESCRIPTION = "Northwind HID implementation"

    /**
     * Optional UI hook: when it is null, safe calls skip the snack bar while the SDK work still
     * runs.
     */
    var activityInstance: BaseActivity? = null
    private var nfcManager: NfcManager? = null
    /**
     * Both LiveData fields are replaced by the repository result on each fetch, so stopHidProcess
     * detaches observers only from the latest instance.
     */
    var mutableInvitationCodeData = MutableLiveData<HidInvitationCodeResponse>()
    var mutableHidSaveCardData = MutableLiveData<SaveHidCardCodeToAccessControlResponse>()
    private val accessLogRepository = AccessLogRepositoryImpl()
    private val hidRepository = HidRepository()
    var dataManager: DataManager? = null
    var dbHelper: DBHelper? = null
    /**
     * Counts endpointUpdate calls that reached the SDK. handleMobileKeysTransactionCompleted
     * retries only while the count is at most retryAttempt, and resetCredentialRequest sets it
     * back to zero.
     */
    private var endPointAttemptCounter: Int = 0
    /**
     * Re-read from OrigoMobileKeysApi.getInstance on every initializeOrigoSdk call that passes the
     * subscription check. Its isInitialized flag is the main readiness test across this class.
     */
    private var origoMobileKeysFactory: OrigoMobileKeysApi? = null
    var hidViewModel: HidViewModel? = null
    /**
     * Set only in setupScanConfig, so calls made through it do nothing until initialization has
     * reached that point once.
     */
    private var mobileKeysApiFacade: OrigoKeysApiFacade? = null
    /**
     * Captured in setupScanConfig and used only by unregisterHid.
     */
    private var mobileKeys: OrigoMobileKeys? = null
    /**
     * Time of the last opening trigger seen by playSoundVibrate; zero means no trigger yet.
     */
    private var startMillis: Long = 0
    private val retryAttempt = 5

    /**
     * A main-thread handler kept as a field, so resetHidSetup can cancel a pending reset runnable
     * before it posts a new one.
     */
    private val handler = Handler(Looper.getMainLooper())
    var isHidScanning = false
    /**
     * Set to this instance once initialization gets past the initialize call. The facade reads
     * through it, so the facade yields null before that.
     */
    private var mobileKeysApiFactory: OrigoKeysApiFactory? = null
    /**
     * Starts at IDEAL. logHidInfo adds it to every log line, so the logs show the state at each
     * step.
     */
    var hidState = IDEAL

    /**
     * Factory getter used by the facade. It runs initializeOrigoSdk first; a null SDK instance and
     * an uninitialized SDK both give null, and any exception is printed and turned into null.
     */
    override fun getMobileKeys(): OrigoMobileKeys? {
        return try {
            initializeOrigoSdk()
            if (origoMobileKeysFactory?.isInitialized == false) return null
            origoMobileKeysFactory?.mobileKeys
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same pattern as getMobileKeys, but for the reader connection controller, which startScanning
     * and stopScanning also read directly from the SDK.
     */
    override fun getReaderConnectionController(): OrigoReaderConnectionController? {
        return try {
            initializeOrigoSdk()
            if (origoMobileKeysFactory?.isInitialized == false) return null
            origoMobileKeysFactory?.origiReaderConnectionController
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Goes through getReaderConnectionController, so initialization runs twice per call. The
     * second pass does nothing once the SDK reports itself initialized.
     */
    override fun getOrigoScanConfiguration(): OrigoScanConfiguration? {
        return try {
            initializeOrigoSdk()
            if (origoMobileKeysFactory?.isInitialized == false) return null
            getReaderConnectionController()?.scanConfiguration
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Delay before each retry of updateEndpoint when a completed update still lists no keys.
     */
    private val endPointFetchDelay = 1000L

    /*Endpoint setup callback, fetches the credentials once the setup is done*/
    private val origoMobileKeysEndPointSetupCallback: OrigoMobileKeysProgressCallback = object : OrigoMobileKeysProgressCallback {
        // Used only by setupInvitationCode. Completion goes to getOfflineCredential rather than to
        // the outer handleMobileKeysTransactionCompleted, so the first setup skips the isActive
        // and endpoint-setup guards and the retry-counter check. Failures and progress share the
        // outer handlers.
        override fun handleMobileKeysTransactionCompleted() {
            getOfflineCredential()
        }

        override fun handleMobileKeysTransactionFailed(origoMobileKeysException: OrigoMobileKeysException?) {
            this@HidHelper.handleMobileKeysTransactionFailed(origoMobileKeysException)
        }

        override fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent?) {
            this@HidHelper.handleMobileKeysTransactionProgress(origoProgressEvent)
        }
    }

    /*Mobile keys facade backed by the registered keys api factory*/
    private val origoKeysApiFacadeCallBack: OrigoKeysApiFacade = object : OrigoKeysApiFacade {
        // Each getter calls back into HidHelper's factory overrides, so every access through the
        // facade re-enters initializeOrigoSdk before it reaches the SDK.
        override fun getMobileKeys(): OrigoMobileKeys? = mobileKeysApiFactory?.mobileKeys

        override fun getReaderConnectionController(): OrigoReaderConnectionController? =
            mobileKeysApiFactory?.readerConnectionController

        override fun getOrigoScanConfiguration(): OrigoScanConfiguration? =
            mobileKeysApiFactory?.origoScanConfiguration
    }

    private fun checkExistingCredentialAlert() {
        // The removal notice appears only when a HID subscription property exists, a card code was
        // stored and the card-code step is skipped. With no linked activity, nothing is shown.
        logHidInfo("checkExistingCredentialAlert - isHidAcsSpecificOrSkipCardCode: $isHidAcsSpecificOrSkipCardCode")
        if (dbHelper?.isHidSubscriptionProperty() == true && dataManager?.isHidCardCodeExist() == true && isHidAcsSpecificOrSkipCardCode) {
            activityInstance?.showSnackBarMessage(context.resources.getString(R.string.mka_hid_existing_credential_removed))
        }
    }

    /*True when one of the amag, s2, maxxess, dataWatch, ccure, genetec, genea or dsx properties is enabled and the HID subscription skips the card code*/
    val isHidAcsSpecificOrSkipCardCode: Boolean
        get() {
            // Example: amag enabled with skipCardCode true gives true. Amag enabled with
            // skipCardCode null gives false. No settings data leaves every value null and gives
            // false.
            val baseProperty = dbHelper?.validateSettingPropertyData
            val amagProperty: AmagProperty? = baseProperty?.amagProperty
            val amagValue = amagProperty?.isEnabled
            val s2Property: S2Property? = baseProperty?.s2Property
            val s2Value = s2Property?.isEnabled
            val maxxessProperty: MaxxessProperty? = baseProperty?.maxxessProperty
            val maxxessValue = maxxessProperty?.isEnabled
            val dataWatchProperty: DataWatchProperty? = baseProperty?.dataWatchProperty
            val dataWatchValue = dataWatchProperty?.isEnabled
            val ccureProperty: CcureProperty? = baseProperty?.ccureProperty
            val ccureValue = ccureProperty?.isEnabled
            val genetecProperty: GenetecProperty? = baseProperty?.genetecProperty
            val genetecValue = genetecProperty?.isEnabled
            val geneaProperty: GeneaProperty? = baseProperty?.geneaProperty
            val geneaValue = geneaProperty?.isEnabled
            val dsxProperty: DsxProperty? = baseProperty?.dsxProperty
            val dsxValue = dsxProperty?.isEnabled
            val hidProperty: HIDSubscription? = baseProperty?.hidSubscription
            val skipCardCode = hidProperty?.skipCardCode
            logHidInfo("isHidAcsSpecificOrSkipCardCode - amagProperty.isEnabled: $amagValue, s2Property.isEnabled: $s2Value, maxxessProperty.isEnabled: $maxxessValue, dataWatchProperty.isEnabled: $dataWatchValue, ccureProperty.isEnabled: $ccureValue, genetecProperty.isEnabled: $genetecValue, geneaProperty.isEnabled: $geneaValue, dsxProperty.isEnabled: $dsxValue, skipCardCode: $skipCardCode")
            return if (amagValue == true || s2Value == true || maxxessValue == true || dataWatchValue == true || ccureValue == true || genetecValue == true || geneaValue == true || dsxValue == true) {
                baseProperty?.hidSubscription?.skipCardCode == true
            } else {
                false
            }
        }

    /**
     * Initialize data helper
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        // Must run before the other methods can do useful work, because every subscription and
        // endpoint check reads these two nullable fields.
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    /**
     * Start scanning Hid reader*/
    fun startScanning() {
        // Initializes first, then requires a subscription, a completed endpoint setup and
        // location/Bluetooth permission. If any check fails, the method returns without changing
        // isHidScanning.
        val currentContext = context
        logHidInfo("startScanning - invoked")
        initializeOrigoSdk()
        try {
            /*Validate if HID integration and Endpoint setup are active*/
            if (dbHelper?.isHidSubscriptionOrPerpetual() != true || dataManager?.isHidEndPointSetup() != true || !IntegrationHelper.getInstance(currentContext)
                    .hasLocationBluetoothPermission()
            ) {
                return
            }

            if (origoMobileKeysFactory?.isInitialized != true) return
            logHidInfo("startScanning - starting the scan process")
            // On every start, scan mode and RSSI sensitivity are written through the facade to the
            // aamsRef of the current scan configuration.
            mobileKeysApiFacade?.getOrigoScanConfiguration()?.aamsRef?.scanMode =
                ScanMode.OPTIMIZE_PERFORMANCE
            mobileKeysApiFacade?.getOrigoScanConfiguration()?.aamsRef?.rssiSensitivity =
                RssiSensitivity.LOW

            // HCE is enabled only when the NFC adapter exists and is switched on. nfcManager stays
            // null until setupScanConfig runs, and a null manager also skips HCE.
            val isNFCEnabled = nfcManager?.defaultAdapter?.isEnabled == true
            if (isNFCEnabled) {
                logHidInfo("startScanning - Start scanning HID with NFC")
                origoMobileKeysFactory?.origiReaderConnectionController?.apply {
                    enableHce()
                }
            }

            // Scanning runs as a foreground scan tied to the unlock notification.
            val foregroundNotification: Notification = UnlockNotification.create(currentContext)
            origoMobileKeysFactory?.origiReaderConnectionController?.apply {
                startForegroundScanning(foregroundNotification)
            }

            logHidInfo("startScanning - isBackground Scanning allowed: ${mobileKeysApiFacade?.getOrigoScanConfiguration()?.aamsRef?.allowBackgroundScanning()}")
            // Set only after every call above returned without throwing; an exception leaves the
            // previous value.
            isHidScanning = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            logHidInfo("startScanning - Exception in start Scanning process, errMsg: ${e.message}")
        }
    }

    /**
     * Stop scanning Hid reader
     */
    fun stopScanning() {
        // Returns without changing isHidScanning when the endpoint is not set up or the SDK is not
        // initialized. Scanning stops before HCE is disabled.
        try {
            logHidInfo("stopScanning - invoked")
            initializeOrigoSdk()
            /*Validate if Endpoint setup is active*/
            if (dataManager?.isHidEndPointSetup() != true) return
            if (origoMobileKeysFactory?.isInitialized != true) return
            isHidScanning = false
            logHidInfo("stopScanning - stopping the HID scanning")
            origoMobileKeysFactory?.origiReaderConnectionController?.apply {
                stopScanning()
            }
            origoMobileKeysFactory?.origiReaderConnectionController?.disableHce()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            logHidInfo("stopScanning - Exception in stop Scanning process, errMsg: ${e.message}")
        }
    }

    /**
     * Setup end point with invitation code
     */
    fun setupInvitationCode(invitationCode: String?) {
        // The state is set before the initialization check, so an uninitialized SDK leaves it at
        // END_POINT_SETUP_PROGRESS. The invitation code goes to the SDK as given, including null.
        initializeOrigoSdk()
        hidState = END_POINT_SETUP_PROGRESS
        try {
            logHidInfo("setupInvitationCode - Setting up endpoint")
            if (origoMobileKeysFactory?.isInitialized == false) return
            mobileKeysApiFacade?.mobileKeys?.endpointSetup(
                origoMobileKeysEndPointSetupCallback, invitationCode
            )
        } catch (e: Exception) {
            logHidInfo("setupInvitationCode - Exception in Setting up endpoint, errMsg: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the endpoint and its keys. It needs a logged-in user, a subscription and a
     * completed setup; the result arrives in this class's handleMobileKeysTransactionCompleted or
     * handleMobileKeysTransactionFailed.
     */
    fun updateEndpoint() {
        logHidInfo("updateEndpoint - Updating endpoint")
        /*Validate if HID integration is active*/
        if (dataManager?.isActive() != true || dbHelper?.isHidSubscriptionOrPerpetual() != true || dataManager?.isHidEndPointSetup() != true) return

        /*To avoid consecutive calls of update endpoint*/
        if (hidState == END_POINT_UPDATE_PROGRESS) return

        /*Initialize Hid functionality*/
        initializeOrigoSdk()
        // The state is set before the initialization check. An early return or exception below
        // sets it to END_POINT_SETUP.
        hidState = END_POINT_UPDATE_PROGRESS
        // Card-code saving is attempted on every update that passes the guards, before the SDK
        // readiness check; saveHidCardCode applies its own conditions.
        saveHidCardCode()
        try {
            if (origoMobileKeysFactory?.isInitialized == false) {
                hidState = END_POINT_SETUP
                return
            }
            // Counted before the SDK call, so an endpointUpdate that then throws still uses up an
            // attempt.
            endPointAttemptCounter++
            val keysApi = mobileKeysApiFacade?.mobileKeys
            if (keysApi == null) {
                hidState = END_POINT_SETUP
                return
            }
            keysApi.endpointUpdate(this@HidHelper)
        } catch (e: Exception) {
            hidState = END_POINT_SETUP
            logHidInfo("updateEndpoint - Exception in update endpoint: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Start or stop HID scanning depending on the HID subscription
     */
    fun checkHidIntegration() {
        // Without a subscription, this resets the state, stops scanning, detaches the observers
        // and clears the attempt counter.
        if (dbHelper?.isHidSubscriptionOrPerpetual() == true) {
            startScanning()
        } else {
            stopHidProcess()
        }
    }

    /**
     * Activity Link
     */
    fun updateActivityLink(activity: BaseActivity) {
        this.activityInstance = activity
    }

    /**
     * Setting IDEAL first releases the in-progress guards, so a later getHidInvitationCode or
     * updateEndpoint can start again.
     */
    fun stopHidProcess() {
        hidState = IDEAL
        stopScanning()
        mutableInvitationCodeData.removeObserver(hidInvitationCodeDataObserver)
        mutableHidSaveCardData.removeObserver(hidSaveCardCodeDataObserver)
        resetCredentialRequest()
    }

    /*Fetch hid invitation code*/
    fun getHidInvitationCode() {
        // Fetches only when no invitation code is stored; with a stored code, the call only logs.
        logHidInfo("getHidInvitationCode - invoked")
        // hidState stays INVITATION_CODE_SETUP_PROGRESS until the response arrives (its observer
        // sets it to INVITATION_CODE_SETUP, or IDEAL without a code), so calls meanwhile return
        // here.
        if (dbHelper?.isHidSubscriptionOrPerpetual() != true || hidState == INVITATION_CODE_SETUP_PROGRESS) {
            return
        }
        if (dataManager?.getHidInvitationCode().isNullOrEmpty()) {
            logHidInfo("getHidInvitationCode - Inside fetching")
            checkExistingCredentialAlert()
            hidState = INVITATION_CODE_SETUP_PROGRESS
            // The repository returns a new LiveData, which replaces the field before the observer
            // is attached. observeForever keeps the observer attached until stopHidProcess removes
            // it.
            mutableInvitationCodeData = hidRepository.getHidInvitationCode()
            mutableInvitationCodeData.observeForever(hidInvitationCodeDataObserver)
            hidViewModel?.observeOnHidState()?.postValue("HID_INVITATION_CODE_SETUP_PROGRESS")
        }
    }

    /*HID invitation code data observer*/
    val hidInvitationCodeDataObserver = HidInvitationCodeObserver(this)

    /*HID save card code data observer*/
    val hidSaveCardCodeDataObserver = SaveHidCardCodeObserver(this)

    /**
     * Completion path of the first endpoint setup. An empty or null key list posts setup success
     * and starts an update, whose completion then runs the bounded retry in
     * handleMobileKeysTransactionCompleted. A non-empty list goes straight to the view model.
     */
    fun getOfflineCredential() {
        logHidInfo("getOfflineCredential - Fetch the mobile keys")
        hidState = END_POINT_UPDATED
        val keys = loadKeys()
        logHidInfo("getOfflineCredential - keys: $keys")
        if (keys.isNullOrEmpty()) {
            hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_SETUP_SUCCESS")

            /*No keys listed yet, update the endpoint again*/
            updateEndpoint()
        } else {
            hidViewModel?.observeOnHidKeysList()?.postValue(keys)
        }
        // Runs in both branches, right after updateEndpoint returns, and makes its own guard
        // checks.
        startScanning()
    }

    /*Save HID card code to the access control*/
    fun saveHidCardCode() {
        // Proceeds only when isHidCardSaved returns exactly false, so a null result from the data
        // manager also skips the save. The save is also skipped when
        // isHidAcsSpecificOrSkipCardCode is true.
        if (dbHelper?.isHidSubscriptionOrPerpetual() != true || dataManager?.isHidCardSaved() != false || dataManager?.isHidEndPointSetup() != true || isHidAcsSpecificOrSkipCardCode) {
            return
        }
        logHidInfo("saveHidCardCode")
        mutableHidSaveCardData = hidRepository.saveHidCardCode()
        mutableHidSaveCardData.observeForever(hidSaveCardCodeDataObserver)
    }

    /**
     * Passing null detaches the view model; safe calls then skip later posts.
     */
    fun updateHidViewModel(hidViewModel : HidViewModel?) {
        this.hidViewModel = hidViewModel
    }

    /**
     * Drops both UI references and clears the attempt counter. SDK state, scanning and observers
     * are left as they are.
     */
    fun removeMkaComponent() {
        updateHidViewModel(null)
        this.activityInstance = null
        resetCredentialRequest()
    }

    fun resetCredentialRequest() {
        endPointAttemptCounter = 0
    }

    /**
     * Initializes the SDK lazily. It migrates old HID data on every call, then goes on only with a
     * subscription and only while the SDK reports itself uninitialized, so repeated calls after
     * success just refresh the factory reference.
     */
    fun initializeOrigoSdk() {
        val appId = APPLICATION_ID_HID
        val currentContext = context
        logHidInfo("initializeOrigoSdk - invoked")
        dataManager?.setHidDataFromOldSetup()
        if (dbHelper?.isHidSubscriptionOrPerpetual() != true) return
        origoMobileKeysFactory = OrigoMobileKeysApi.getInstance()
        if (origoMobileKeysFactory != null && origoMobileKeysFactory?.isInitialized == false) {
            try {
                logHidInfo("initializeOrigoSdk - Process starting")
                val tapOpeningTrigger = OrigoTapOpeningTrigger(currentContext)
                val origoOpeningTriggerArray = MutableList<OrigoOpeningTrigger>(1) { tapOpeningTrigger }
                // Builds the list [1, 1], then overwrites index 1, giving [LOCK_SERVICE_CODE_1,
                // LOCK_SERVICE_CODE_2], which is [1, 2].
                val lockServiceCodes = MutableList<Int>(2) { LOCK_SERVICE_CODE_1 }
                lockServiceCodes[1] = LOCK_SERVICE_CODE_2

                // Scanning is triggered by a tap, may continue in the background, and uses dual
                // Bluetooth mode where the device supports it.
                val origoScanConfiguration : OrigoScanConfiguration =
                    OrigoScanConfiguration.Builder(origoOpeningTriggerArray.toTypedArray(), lockServiceCodes.toTypedArray()).
                    setAllowBackgroundScanning(true).
                    setBluetoothModeIfSupported(OrigoBluetoothMode.DUAL).
                    build()

                val config = OrigoApiConfiguration.Builder()
                config.setApplicationId(appId)
                config.setApplicationDescription(AAMK_HID_APP_ID_DESCRIPTION)
                // NFC attempts are allowed while the screen is off.
                val nfcConfiguration =
                    OrigoNfcConfiguration.Builder().unsafeSetAttemptNfcWithScreenOff(true).build()
                config.setNfcParameters(nfcConfiguration)
                val apiConfiguration: OrigoApiConfiguration = config.build()
                origoMobileKeysFactory = OrigoMobileKeysApi.getInstance()
                try {
                    if (origoMobileKeysFactory?.isInitialized == false) {
                        origoMobileKeysFactory?.initialize(currentContext, apiConfiguration, origoScanConfiguration, appId)
                        // When initialize returns but the SDK still reports itself uninitialized,
                        // the method returns before registering the factory and listeners, so a
                        // later call tries again.
                        if (origoMobileKeysFactory?.isInitialized == false) {
                            logHidInfo("initializeOrigoSdk - origoMobileKeysFactory not Initialized")
                            return
                        }
                    } else {
                        logHidInfo("initializeOrigoSdk - origoMobileKeysFactory is already Initialized")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logHidInfo("initializeOrigoSdk - Exception in initialization, errMsg: ${e.message}")
                }
                // From here on, the facade resolves through this instance's factory overrides.
                mobileKeysApiFactory = this@HidHelper
                setupScanConfig()
            } catch (e: Exception) {
                e.printStackTrace()
                logHidInfo("initializeOrigoSdk - Exception in the process, errMsg: ${e.message}")
            }
        }
    }

    /*Scan config setup*/
    fun setupScanConfig() {
        // Wires up NFC, the facade, the reader and HCE listeners, the lock trigger and application
        // startup, in that order. It returns early if the SDK is not initialized; an exception is
        // printed and the remaining steps are skipped.
        val currentContext = context
        try {
            logHidInfo("setupScanConfig - invoked")
            if (origoMobileKeysFactory?.isInitialized == false) return
            nfcManager = currentContext.getSystemService(Context.NFC_SERVICE) as? NfcManager

            /*Register the mobile keys callback*/
            mobileKeysApiFacade = origoKeysApiFacadeCallBack

            /*Register the reader connection listener*/
            OrigoReaderConnectionCallback(currentContext).registerReceiver(object : OrigoReaderConnectionListener {
                override fun onReaderConnectionClosed(
                    reader: OrigoReader?,
                    openingResult: OrigoOpeningResult?
                ) {
                    val openingStatus = openingResult?.openingStatus
                    logHidInfo("setupScanConfig - onReaderConnectionClosed, opening result: $openingStatus, ${getReaderInformation(reader)}")
                    // Only an opening status of SUCCESS counts as success, so a null result is
                    // logged as a failure. Closures of BLE reader connections log access type 14.
                    val success = openingResult?.openingStatus == OrigoOpeningStatus.SUCCESS
                    saveAccessLog(success, reader, 14)
                }

                override fun onReaderConnectionFailed(
                    reader: OrigoReader?,
                    origoOpeningType: OrigoOpeningType?,
                    origoOpeningStatus: OrigoOpeningStatus?
                ) {
                    logHidInfo("setupScanConfig - onReaderConnectionFailed, origoOpeningType: $origoOpeningType, origoOpeningStatus: $origoOpeningStatus, ${getReaderInformation(reader)}")
                }

                override fun onReaderConnectionOpened(
                    reader: OrigoReader?,
                    origoOpeningType: OrigoOpeningType?
                ) {
                    logHidInfo("setupScanConfig - onReaderConnectionOpened, origoOpeningType: $origoOpeningType, ${getReaderInformation(reader)}")
                    // The phone vibrates when a connection opens, not when it closes;
                    // playSoundVibrate throttles repeats.
                    playSoundVibrate()
                }
            })

            // Stored for unregisterHid. It goes through getMobileKeys, so initializeOrigoSdk runs
            // again here.
            mobileKeys = getMobileKeys()
            mobileKeysApiFactory?.getOrigoScanConfiguration()

            /*Setup with HCE session*/
            OrigoHceConnectionCallback(currentContext).registerReceiver(object: OrigoHceConnectionListener {
                override fun onHceSessionClosed(reason: Int) {
                    logHidInfo("setupScanConfig - onHceSessionClosed, reason: $reason")
                    // HCE closures are always logged as successful, with access type 9 and no
                    // reader info, whatever the reason code.
                    saveAccessLog(true, null, 9)
                }

                override fun onHceSessionInfo(origoReaderConnectionInfoType: OrigoReaderConnectionInfoType?) {
                    logHidInfo("setupScanConfig - onHceSessionInfo, origoReaderConnectionInfoType: $origoReaderConnectionInfoType")
                }

                override fun onHceSessionOpened() {
                    logHidInfo("setupScanConfig - onHceSessionOpened")
                    playSoundVibrate()
                }
            })

            /*Register the lock trigger*/
            LockTrigger(object : LockTrigger.LockInRangeListener {
                override fun onLockInRange(lockInRange: Boolean) {

                }
            }, null, currentContext)

            /*Mobile keys application startup*/
            mobileKeysApiFacade?.mobileKeys?.applicationStartup(this@HidHelper)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*Save access logs*/
    fun saveAccessLog(status: Boolean, reader: OrigoReader?, accessType: Int) {
        // Builds one access log with platform type 2 and the given status and access type, then
        // hands it to the repository. Reader id and name are added only when the reader and its
        // aamsRef are both non-null.
        val accessLogRequest = AccessLogRequest()
        accessLogRequest.platformType = 2
        accessLogRequest.status = status
        accessLogRequest.accessType = accessType

        val aamsRef = reader?.aamsRef
        if (aamsRef != null) {
            val readerInfo = AccessLogRequest.ReaderInfo()

            readerInfo.readerId = aamsRef.address()
            readerInfo.readerName = aamsRef.name

            accessLogRequest.readerInfo = readerInfo
        }
        /*----- Access log update ----*/
        accessLogRepository.saveAccessLog(accessLogRequest)
    }

    /*Get offline keys list*/
    fun loadKeys(): List<OrigoMobileKey>? {
        // Null means the SDK is missing, uninitialized or threw; an empty list means it has no
        // keys. Callers use isNullOrEmpty, so both count as no keys.
        return try {
            initializeOrigoSdk()
            if (origoMobileKeysFactory?.isInitialized == false) return null
            mobileKeysApiFacade?.mobileKeys?.listMobileKeys()
        } catch (e: Exception) {
            logHidInfo("loadKeys - Failed to list keys, errMsg: ${e.message}")
            e.printStackTrace()
            null
        }
    }

    /*Handle mobile keys transaction completed, success response of endpoint update and reset functions*/
    override fun handleMobileKeysTransactionCompleted() {
        // Handles completion of both endpointUpdate and application startup, since both receive
        // this instance. Without a logged-in user or a completed endpoint setup, it returns and
        // leaves hidState unchanged.
        logHidInfo("handleMobileKeysTransactionCompleted")
        if (dataManager?.isActive() != true || dataManager?.isHidEndPointSetup() != true) return
        try {
            hidState = END_POINT_UPDATED
            val keys = loadKeys()
            // Retries after endPointFetchDelay while keys are missing. Example: the first update
            // makes the counter 1, and empty results retry at counters 1 through 5. The sixth
            // completion sees 6 > 5 and posts the empty or null list. Each retry uses a new
            // Handler, so the removeCallbacks call in resetHidSetup does not cancel it.
            if (keys.isNullOrEmpty() && endPointAttemptCounter <= retryAttempt) {
                Handler(Looper.getMainLooper()).postDelayed({
                    updateEndpoint()
                }, endPointFetchDelay)
            } else {
                hidViewModel?.observeOnHidKeysList()?.postValue(keys)
            }
            // Scanning starts after every completion that passes the guard, including while a
            // retry is still pending.
            startScanning()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /*Handle mobile keys transaction failed*/
    override fun handleMobileKeysTransactionFailed(origoMobileKeysException: OrigoMobileKeysException?) {
        // Also receives failures of the first endpoint setup, through the setup callback.
        logHidInfo("handleMobileKeysTransactionFailed - errCode: ${origoMobileKeysException?.errorCode}, errMsg ${origoMobileKeysException?.message}")

        // An invalid invitation code or a missing endpoint wipes the stored HID data and returns
        // to IDEAL, so a new invitation code can be fetched. Any other error, including a null
        // exception, keeps the data and sets END_POINT_SETUP.
        if (origoMobileKeysException?.errorCode == OrigoMobileKeysApiErrorCode.INVALID_INVITATION_CODE || origoMobileKeysException?.errorCode == OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP) {
            dataManager?.resetHidData()
            hidState = IDEAL
            hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_SETUP_ERROR")
        } else {
            hidState = END_POINT_SETUP
            hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_UPDATE_ERROR")
        }
        origoMobileKeysException?.printStackTrace()
    }

    /*Handle mobile keys transaction progress*/
    override fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent?) {
        val progressText = origoProgressEvent?.progressType()
        logHidInfo("handleMobileKeysTransactionProgress - origoProgressEvent $progressText")
    }

    /*Playing sound and vibrating for Opening Trigger*/
    private fun playSoundVibrate() {
        // Vibrates only after a gap of more than 3000 ms. Example: triggers at 10000 ms and 12000
        // ms: the second falls within 3000 ms, so there is no vibration, but startMillis moves to
        // 12000. A third trigger at 14000 is again within range. Only a gap over 3000 ms vibrates
        // again, for 500 ms.
        logHidInfo("playSoundVibrate")
        val currentTimeMillis = System.currentTimeMillis()
        /*Vibrate only when more than 3 seconds passed since the last trigger*/
        if (startMillis != 0L && currentTimeMillis - startMillis <= 3000) {
            startMillis = System.currentTimeMillis()
            return
        }
        startMillis = System.currentTimeMillis()
        ViewUtil.vibrate(context, 500)
    }

    /**
     * A single runnable instance, so removeCallbacks in resetHidSetup can match and cancel it.
     */
    private val resetRunnableCode = Runnable { updateEndpoint() }

    /**
     * Schedules an endpoint update and cancels any pending reset first. From IDEAL or
     * END_POINT_UPDATED it waits 3000 ms; otherwise it posts with no delay. RESET_PROGRESS is set
     * after posting and does not block updateEndpoint, whose guard checks only
     * END_POINT_UPDATE_PROGRESS.
     */
    fun resetHidSetup() {
        if (dbHelper?.isHidSubscriptionOrPerpetual() != true) return
        resetCredentialRequest()
        handler.removeCallbacks(resetRunnableCode)
        handler.postDelayed(
            resetRunnableCode,
            if (hidState == IDEAL || hidState == END_POINT_UPDATED) 3000L else 0L
        )
        hidState = RESET_PROGRESS
        hidViewModel?.observeOnHidState()?.postValue("HID_RESETTING_PROGRESS")
    }

    /**
     * With isUnregisterRequired false, or with an uninitialized SDK, nothing is sent and the
     * callback is never called. The request uses the mobileKeys captured in setupScanConfig; if
     * that field is null, no callback fires either. SDK results go to unregisterCallBack, and a
     * thrown exception is only logged.
     */
    fun unregisterHid(isUnregisterRequired: Boolean = true, unregisterCallBack: UnregisterCallBack? = null) {
        if (isUnregisterRequired) {
            logHidInfo("unregisterHid ***1***")
            initializeOrigoSdk()
            logHidInfo("unregisterHid ***2***")
            if (origoMobileKeysFactory?.isInitialized == false) return
            logHidInfo("unregisterHid ***3***")

            try {
                mobileKeys?.unregisterEndpoint(object : OrigoMobileKeysProgressCallback {
                    override fun handleMobileKeysTransactionCompleted() {
                        logHidInfo("unregisterHid - handleMobileKeysTransactionCompleted, unregister Completed")
                        unregisterCallBack?.unregisterSuccessful()
                    }

                    override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException?) {
                        val errorCode = exception?.errorCode
                        logHidInfo("unregisterHid - handleMobileKeysTransactionFailed, $errorCode, errMsg: ${exception?.message}")
                        unregisterCallBack?.unregisterError(exception?.message)
                    }

                    override fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent?) {
                        logHidInfo("unregisterHid - handleMobileKeysTransactionProgress, origoProgressEvent ${origoProgressEvent?.progressType()}")
                    }

                })
            } catch (e: Exception) {
                logHidInfo("unregisterHid - Exception in unregistering, errMsg: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds one log string from the reader's fields; a null reader prints null for each field.
     */
    private fun getReaderInformation(reader: OrigoReader?) : String {
        return "reader: $reader, " +
                "aamsRef: ${reader?.aamsRef}, " +
                "rssi: ${reader?.rssi()}, " +
                "isFavorite: ${reader?.isFavorite}, " +
                "name: ${reader?.name}, " +
                "readerState: ${reader?.readerState()}, " +
                "isNfcTapPreferred: ${reader?.isNfcTapPreferred}, " +
                "isInApplicationSpecificRange: ${reader?.isInApplicationSpecificRange}, " +
                "isInMotionRange: ${reader?.isInMotionRange}, " +
                "isInProximityRange: ${reader?.isInProximityRange}, " +
                "isInSeamlessRange: ${reader?.isInSeamlessRange}, " +
                "movement: ${reader?.movement}, " +
                "address: ${reader?.address()}, " +
                "scanHistory: ${reader?.scanHistory()}, " +
                "readerSupportedOpeningTypes: ${reader?.readerSupportedOpeningTypes()}, " +
                "lastScanTimeStamp: ${reader?.lastScanTimeStamp()}"
    }

    /**
     * Each call appends hidState, SDK readiness, several data manager flags and permission
     * details, so every log line queries dbHelper, dataManager and IntegrationHelper.
     */
    fun logHidInfo(logMessage: String) {
        Timber.d(
            "HidHelper - $logMessage, hidState: $hidState, " +
                    "isHidProperty(): ${dbHelper?.isHidSubscriptionProperty()}, " +
                    "origoMobileKeysFactory?.isInitialized: ${origoMobileKeysFactory?.isInitialized == true}, " +
                    "IsLoggedInUser: ${dataManager?.isActive()}, " +
                    "isHidEndPointSetup: ${dataManager?.isHidEndPointSetup()}, " +
                    "isHidCardSaved: ${dataManager?.isHidCardSaved()}, " +
                    "isHidCardCodeExist: ${dataManager?.isHidCardCodeExist()}, " +
                    "isHidCardRevoked: ${dataManager?.isHidCardRevoked()}, " +
                    "isEndpointHIDUpdated: ${dataManager?.isEndpointHIDUpdated()}, " +
                    "${IntegrationHelper.getInstance(context).getPermissionInformation()}"
        )
    }

    /**
     * Takes the helpers as arguments, so it can log before initDataHelper has run.
     */
    fun logHidInformation(dbHelper: DBHelper?, dataManager: DataManager?) {
        Timber.d(
            "HidHelper - logHidInformation - isHidProperty: ${dbHelper?.isHidSubscriptionOrPerpetual()}, " +
                    "IsLoggedInUser: ${dataManager?.isActive()}, " +
                    "isHidEndPointSetup(): ${dataManager?.isHidEndPointSetup()}, " +
                    "origoMobileKeysFactory?.isInitialized: ${origoMobileKeysFactory?.isInitialized == true}"
        )
    }
}

/**
 * The same strings HidHelper posts as literals to the view model's HID state.
 * HID_INVITATION_CODE_SETUP_SUCCESS, HID_INVITATION_CODE_SETUP_ERROR and HID_REVOKE_SUCCESS are
 * not posted by any HidHelper method.
 */
const val HID_INVITATION_CODE_SETUP_SUCCESS = "HID_INVITATION_CODE_SETUP_SUCCESS"
const val HID_INVITATION_CODE_SETUP_ERROR = "HID_INVITATION_CODE_SETUP_ERROR"
const val HID_REVOKE_SUCCESS = "HID_REVOKE_SUCCESS"
const val HID_END_POINT_SETUP_SUCCESS = "HID_END_POINT_SETUP_SUCCESS"
const val HID_END_POINT_SETUP_ERROR = "HID_END_POINT_SETUP_ERROR"
const val HID_END_POINT_UPDATE_ERROR = "HID_END_POINT_UPDATE_ERROR"
const val HID_INVITATION_CODE_SETUP_PROGRESS = "HID_INVITATION_CODE_SETUP_PROGRESS"
const val HID_RESETTING_PROGRESS = "HID_RESETTING_PROGRESS"
