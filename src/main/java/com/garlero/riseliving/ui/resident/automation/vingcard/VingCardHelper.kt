/*
 * Drives the VingCard mobile key lifecycle through the Mobile Keys SDK as a process-wide
 * singleton: it initializes the SDK, sets up or updates the endpoint, lists keys, and runs
 * Bluetooth and HCE scanning for lock openings. Server work (invitation code, saving credentials,
 * revoking, reader status and access logs) goes through VingCardRepository and
 * AccessLogRepositoryImpl, whose LiveData results are observed forever by observer objects built
 * with this helper. Progress lives in the string vingcardState, which guards against starting an
 * operation twice, and in DataManager flags, while UI updates go to the optional
 * VingCardViewModel. initDataHelper must run first, since the property, login and setup checks
 * read DBHelper and DataManager through nullable fields and fail while those are unset.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.assaabloy.mobilekeys.api.ApiConfiguration
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKey
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener
import com.assaabloy.mobilekeys.api.hce.NfcConfiguration
import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.LockTrigger
import com.garlero.riseliving.ui.resident.automation.common.ReaderBatteryStatus
import com.garlero.riseliving.ui.resident.automation.common.UnlockNotification
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack
import com.garlero.riseliving.ui.resident.automation.vingcard.repository.VingCardRepository
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.ViewUtil

import timber.log.Timber

/**
 * The screen receives these values through vingCardViewModel.observeOnVingcardState(); the helper
 * posts matching string literals rather than these constants, so a changed value must be changed
 * in both places.
 */
const val VINGCARD_INVITATION_CODE_SETUP_PROGRESS = "VINGCARD_INVITATION_CODE_SETUP_PROGRESS"
const val VINGCARD_INVITATION_CODE_SETUP_SUCCESS = "VINGCARD_INVITATION_CODE_SETUP_SUCCESS"
const val VINGCARD_INVITATION_CODE_SETUP_ERROR = "VINGCARD_INVITATION_CODE_SETUP_ERROR"

const val VINGCARD_RESETTING_PROGRESS = "VINGCARD_RESETTING_PROGRESS"

const val VINGCARD_REVOKING_PROGRESS = "VINGCARD_REVOKING_PROGRESS"
const val VINGCARD_REVOKE_SUCCESS = "VINGCARD_REVOKE_SUCCESS"
const val VINGCARD_REVOKE_ERROR = "VINGCARD_REVOKE_ERROR"

const val VINGCARD_SAVE_CARD_CODE_PROGRESS = "VINGCARD_SAVE_CARD_CODE_PROGRESS"
const val VINGCARD_SAVE_CARD_CODE_SUCCESS = "VINGCARD_SAVE_CARD_CODE_SUCCESS"
const val VINGCARD_SAVE_CARD_CODE_ERROR = "VINGCARD_SAVE_CARD_CODE_ERROR"

const val VINGCARD_END_POINT_SETUP_ERROR = "VINGCARD_END_POINT_SETUP_ERROR"
const val VINGCARD_END_POINT_UPDATE_PROGRESS = "VINGCARD_END_POINT_UPDATE_PROGRESS"
const val VINGCARD_END_POINT_UPDATE_ERROR = "VINGCARD_END_POINT_UPDATE_ERROR"

/**
 * Implements MobileKeysCallback itself: applicationStartup in setupScanConfig and endpointUpdate
 * in updateEndpoint both report to the two overrides below, while endpoint setup and unregistering
 * use their own callback objects.
 */
class VingCardHelper private constructor(val context: Context) : MobileKeysCallback {

    /**
     * Set from MobileKeysApi.getInstance only inside initializeVingCardSdk, and only for a
     * VingCard property. While it is null every SDK call through it is skipped by the safe calls,
     * and checks written as isInitialized == false let the code continue, because null is not
     * equal to false.
     */
    private var mobileKeysFactory: MobileKeysApi? = null

    /** other classes details area - start .... **/
    var activityInstance : BaseActivity? = null
    /**
     * Optional link to the screen's view model; while it is null every state, key list and error
     * post in this class is skipped.
     */
    var vingCardViewModel : VingCardViewModel? = null
    /**
     * Changed only by startScanning (set true once its guards pass, even if the SDK was already
     * scanning) and stopScanning (set false once credentials are saved and the SDK is
     * initialized).
     */
    var isVingCardScanning = false
        private set
    /**
     * Time of the last reader or HCE open event seen by playSoundVibrate; 0 means none yet.
     */
    private var startMillis: Long = 0
    /**
     * Created in setupScanConfig; startScanning adds it to the SDK's root opening trigger, and
     * putInfoAboutVingCard sends its lastCommunicationTime, which is null while this is unset.
     */
    private var lockTrigger: LockTrigger? = null
    private var dbHelper: DBHelper? = null
    var dataManager: DataManager? = null
    /** other classes details area - end .... **/

    /** vingcard details area - start .... **/
    companion object : SingletonHolder<VingCardHelper, Context>(::VingCardHelper)
    private val APPLICATION_ID_VING_CARD = "YOUR_APPLICATION_ID"

    private val AAMK_VING_CARD_APP_ID_DESCRIPTION = "Example Company SEOS implementation"
    /**
     * The nine codes are passed together, in this order, as the lock service codes of the
     * ScanConfiguration built in initializeVingCardSdk.
     */
    val LOCK_SERVICE_CODE_1 = 1
    val LOCK_SERVICE_CODE_2 = 2
    val LOCK_SERVICE_CODE_3 = 3
    val LOCK_SERVICE_CODE_4 = 4
    val LOCK_SERVICE_CODE_5 = 5
    val LOCK_SERVICE_CODE_6 = 6
    val LOCK_SERVICE_CODE_7 = 7
    val LOCK_SERVICE_CODE_8 = 8
    val LOCK_SERVICE_CODE_9 = 9

    /**
     * Current step of the setup flow, holding the same strings as the VingcardState constants.
     * Methods that start long operations refuse to run while it equals their own progress value,
     * which prevents duplicate server or SDK requests; a path that sets a progress value must
     * later move it on, or that operation stays blocked.
     */
    var vingcardState = "IDEAL"
    /** vingcard details area - end .... **/

    /** live data variables - start .... **/
    var mutableInvitationCodeData: MutableLiveData<VingCardInvitationCodeResponse> = MutableLiveData()
    /**
     * Each of these three is replaced with a fresh LiveData by the repository call that starts its
     * operation, and the matching observer is attached with observeForever; removeObserver in
     * stopVingCardProcess and resetVingCardSetup detaches it only from whichever instance is
     * current at that moment.
     */
    var mutableVingCardSaveCardData: MutableLiveData<SaveVingCardCredentialVisionLineResponse> = MutableLiveData()
    var mutableVingCardRevokeData: MutableLiveData<VingCardInvitationCodeResponse> = MutableLiveData()
    /** live data variables - end .... **/

    private val accessLogRepository = AccessLogRepositoryImpl()
    /**
     * Used both for reporting reader battery status after reader and HCE closes and for the
     * invitation, save and revoke requests.
     */
    private val vingCardRepository = VingCardRepository()

    /** triggers when the vinCard sdk Process encountered any error or process Completed successfully**/
    val vingCardEndPointSetupCallback: MobileKeysCallback = object : MobileKeysCallback {
        // Called by the SDK when the endpointSetup started in setupInvitationCode succeeds.
        override fun handleMobileKeysTransactionCompleted() {
            this@VingCardHelper.logVingcardInfo("vingCardEndPointSetupCallback - EndPointSetup, handleMobileKeysTransactionCompleted")
            // If the user is no longer active, the setup result is not recorded and the flow
            // returns to IDEAL.
            if(this@VingCardHelper.dataManager?.isActive() == true) {
                vingcardState = "END_POINT_SETUP"
                // The endpoint flag and the END_POINT_SETUP state must be set before
                // saveVingCardCredentials, whose guard requires isVingCardEndPointSetup to be true
                // and the state not to be SAVE_CARD_CODE_PROGRESS.
                this@VingCardHelper.dataManager?.setVingCardEndPointSetup(true)
                this@VingCardHelper.saveVingCardCredentials()
            }else{
                vingcardState = "IDEAL"
            }
        }

        // On failure the exception message is shown in the linked activity, the state returns to
        // IDEAL so setup can start again, and the screen gets VINGCARD_END_POINT_SETUP_ERROR; the
        // endpoint flag is left as it was.
        override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
            val errCode = mobileKeysException?.errorCode
            val errMessage = mobileKeysException?.message
            this@VingCardHelper.logVingcardInfo("vingCardEndPointSetupCallback - EndPointSetup, handleMobileKeysTransactionFailed, errCode: $errCode, errMessage: $errMessage")
            activityInstance?.showSnackBarMessage(mobileKeysException?.message)
            vingcardState = "IDEAL"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_SETUP_ERROR")
        }
    }

    /**
     * Observers for the invitation code, save card and revoke responses.
     */
    private val vingCardInvitationCodeDataObserver: Observer<VingCardInvitationCodeResponse> =
        VingCardInvitationCodeObserver(this)

    /**
     * Observers are kept in fields so the exact instance given to observeForever can later be
     * given to removeObserver.
     */
    private val vingCardSaveCardCodeDataObserver: Observer<SaveVingCardCredentialVisionLineResponse> =
        VingCardSaveCardCodeObserver(this)

    private val vingCardRevokeDataObserver: Observer<VingCardInvitationCodeResponse> =
        VingCardRevokeDataObserver(this)

    /** Initializing for data manager and database - start .... **/
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        // Must run before the other methods: the property, login and setup checks read these
        // fields through safe calls and fail while they are null.
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }
    /** Initializing for data manager and database - end .... **/

    /** configuring the vingCard - start .... **/
    fun initializeVingCardSdk() {
        // Runs on every call, even when the SDK is already initialized or the property is not
        // VingCard.
        dataManager?.setVingCardDataFromOldSetup()
        // After a successful initialization the isInitialized check makes later calls stop here,
        // so the listeners and applicationStartup in setupScanConfig are registered once; if
        // initialization fails or throws, the next call tries again.
        if(dbHelper?.isVingCardProperty() == true) {
            mobileKeysFactory = MobileKeysApi.getInstance()
            this.logVingcardInfo("initializeVingCardSdk - invoked")
            if(mobileKeysFactory?.isInitialized == false) {
                try {
                    this.logVingcardInfo("initializeVingCardSdk - Process started")
                    val openingTrigger = ArrayList<OpeningTrigger>()
                    openingTrigger.add(TapOpeningTrigger(context))
                    val openingTriggers = openingTrigger.toTypedArray()
                    val lockServiceCodes = arrayOf(LOCK_SERVICE_CODE_1, LOCK_SERVICE_CODE_2, LOCK_SERVICE_CODE_3, LOCK_SERVICE_CODE_4, LOCK_SERVICE_CODE_5, LOCK_SERVICE_CODE_6, LOCK_SERVICE_CODE_7, LOCK_SERVICE_CODE_8, LOCK_SERVICE_CODE_9)
                    // Scanning starts with only the tap trigger; dual Bluetooth mode is requested
                    // through setBluetoothModeIfSupported.
                    val scanConfig = ScanConfiguration.Builder(openingTriggers, lockServiceCodes).setBluetoothModeIfSupported(
                        BluetoothMode.DUAL).build()
                    val apiConfiguration = ApiConfiguration.Builder()
                        .setApplicationId(APPLICATION_ID_VING_CARD)
                        .setApplicationDescription(AAMK_VING_CARD_APP_ID_DESCRIPTION)
                        .setNfcParameters(NfcConfiguration.Builder().unsafe_setAttemptNfcWithScreenOff(false).build())
                        .build()

                    this.mobileKeysFactory = MobileKeysApi.getInstance()
                    this.logVingcardInfo("initializeVingCardSdk - mobileKeysFactory: $mobileKeysFactory")
                    // The SDK state is checked right before initialize and again after it, since a
                    // failed initialize leaves isInitialized false; in that case the method
                    // returns before enabling HCE or registering listeners.
                    if(mobileKeysFactory?.isInitialized == false) {
                        mobileKeysFactory?.initialize(context, apiConfiguration, scanConfig)

                        if(mobileKeysFactory?.isInitialized == false) {
                            this.logVingcardInfo("initializeVingCardSdk - mobileKeysFactory not Initialized")
                            return
                        }
                    }

                    // Runs only after a successful initialize, because setupScanConfig returns at
                    // once while the SDK is uninitialized.
                    mobileKeysFactory?.readerConnectionController?.enableHce()
                    this.setupScanConfig()
                } catch (e: Exception) {
                    // Exceptions are logged and swallowed, so callers carry on and their own
                    // isInitialized checks decide what happens next.
                    e.printStackTrace()
                    this.logVingcardInfo("initializeVingCardSdk - Exception in the process, errMsg: ${e.message}")
                }
            }
        }
    }

    /** setting up the invitation code from already set invitation code by using endpointSetUp method of the sdk- start .... **/
    fun setupInvitationCode(invitationCode: String?) {
        // Initializes first so the SDK and its listeners exist before endpointSetup.
        this.initializeVingCardSdk()
        // The state moves to END_POINT_SETUP_PROGRESS before the initialization check, so it keeps
        // that value if the method returns early.
        vingcardState = "END_POINT_SETUP_PROGRESS"
        try {
            if(mobileKeysFactory?.isInitialized == false) {
                return
            }

            this.logVingcardInfo( "setupInvitationCode - Setting up endpoint")

            // The result arrives asynchronously in vingCardEndPointSetupCallback, not in this
            // class's own overrides; a null invitationCode is handed to the SDK unchanged.
            mobileKeysFactory?.mobileKeys?.endpointSetup(
                vingCardEndPointSetupCallback,
                invitationCode,
                EndpointSetupConfiguration.Builder().build()
            )
        } catch (e: Exception) {
            this@VingCardHelper.logVingcardInfo("setupInvitationCode - Exception in setting up endpoint, errMsg: ${e.message}")
            e.printStackTrace()
        }
    }
    /** setting up the invitation code from already set invitation code by using endpointSetUp method of the sdk- end .... **/

    /** configuring the scan configuration which includes the vingCard sdk configurations for the reader connection etc.. - start .... **/
    fun setupScanConfig() {
        try {
            if(mobileKeysFactory?.isInitialized == false) {
                return
            }

            this@VingCardHelper.logVingcardInfo("setupScanConfig - invoked")

            // Each call to setupScanConfig registers new reader and HCE listeners, which is why
            // initializeVingCardSdk reaching it only once matters.
            val readerConnectionCallback = ReaderConnectionCallback(context)
            readerConnectionCallback.registerReceiver(object : ReaderConnectionListener {
                override fun onReaderConnectionOpened(reader: Reader?, openingType: OpeningType?) {
                    this@VingCardHelper.logVingcardInfo("setupScanConfig - onReaderConnectionOpened, openingType: $openingType, ${this@VingCardHelper.getReaderInformation(reader)}")

                    //Play sound and vibrate
                    playSoundVibrate()
                }

                override fun onReaderConnectionFailed(
                    reader: Reader?,
                    openingType: OpeningType?,
                    openingStatus: OpeningStatus?
                ) {
                    this@VingCardHelper.logVingcardInfo("setupScanConfig - onReaderConnectionFailed, openingType: $openingType, openingStatus: $openingStatus, ${this@VingCardHelper.getReaderInformation(reader)}")
                }

                override fun onReaderConnectionClosed(
                    reader: Reader?,
                    openingResult: OpeningResult?
                ) {
                    val openingStatus = openingResult?.openingStatus
                    this@VingCardHelper.logVingcardInfo("setupScanConfig - onReaderConnectionClosed, openingResult: $openingStatus, ${this@VingCardHelper.getReaderInformation(reader)}")

                    // The opening status's enum ordinal is the number handed to
                    // ReaderBatteryStatus.fromInt; when openingResult or its status is null no
                    // report is sent.
                    openingResult?.openingStatus?.let { putInfoAboutVingCard(it.ordinal) }
                    // An access log is saved on every close, with status true only for
                    // OpeningStatus.SUCCESS (a null result counts as false), accessType 14 and the
                    // reader's address and name.
                    this@VingCardHelper.saveAccessLog(openingResult?.openingStatus == OpeningStatus.SUCCESS, reader, 14)
                }
            })

            val hceConnectionCallback = HceConnectionCallback(context)
            hceConnectionCallback.registerReceiver(object : HceConnectionListener {
                override fun onHceSessionInfo(readerConnectionInfoType: ReaderConnectionInfoType?) {
                    this@VingCardHelper.logVingcardInfo("setupScanConfig - onHceSessionInfo, readerConnectionInfoType: $readerConnectionInfoType")
                }

                override fun onHceSessionOpened() {
                    this@VingCardHelper.logVingcardInfo("setupScanConfig - onHceSessionOpened")

                    //Play sound and vibrate
                    playSoundVibrate()
                }

                override fun onHceSessionClosed(reason: Int) {
                    this@VingCardHelper.logVingcardInfo("setupScanConfig - onHceSessionClosed, reason: $reason")

                    // The close reason goes to ReaderBatteryStatus.fromInt, and every HCE close is
                    // logged as successful with accessType 9 and no reader info, whatever the
                    // reason.
                    putInfoAboutVingCard(reason)
                    this@VingCardHelper.saveAccessLog(true, null, 9)
                }
            })

            // Its in-range callback ignores the value; the object is kept for startScanning and
            // for lastCommunicationTime in putInfoAboutVingCard.
            lockTrigger = LockTrigger(object : LockTrigger.LockInRangeListener {
                override fun onLockInRange(lockInRange: Boolean) {}
            }, null, context)

            // Passes this helper as the callback, so the startup result lands in
            // handleMobileKeysTransactionCompleted or handleMobileKeysTransactionFailed below.
            mobileKeysFactory?.mobileKeys?.applicationStartup(this)
        } catch (e: Exception) {
            e.printStackTrace()
            this@VingCardHelper.logVingcardInfo("setupScanConfig - Exception in the process, errMsg: ${e.message}")
        }
    }
    /** configuring the scan configuration which includes the vingCard sdk configurations for the reader connection etc.. - end .... **/

    /** play sound and vibrate - start .... **/
    private fun playSoundVibrate() {
        this@VingCardHelper.logVingcardInfo("playSoundVibrate - invoked")

        val millis = System.currentTimeMillis()
        // Reader and HCE open events both call this; a 500 ms vibration fires only on the first
        // event or when more than 3000 ms passed since the previous event, and every event resets
        // the timer. Example: events at 0, 2000 and 4500 ms vibrate only at 0, because each later
        // gap is measured from the event just before it (2000 and 2500 ms).
        if(startMillis == 0L || millis - startMillis > 3000) {
            startMillis = System.currentTimeMillis()
            ViewUtil.vibrate(context, 500)
        } else {
            startMillis = System.currentTimeMillis()
        }
    }
    /** play sound and vibrate - end .... **/

    /** sending information to the backend about the vinCard reader performance - start .... **/
    private fun putInfoAboutVingCard(i: Int) {
        // Any result other than the four named values sends an empty status string.
        val status = when (ReaderBatteryStatus.fromInt(i)) {
            ReaderBatteryStatus.Good -> "Good"
            ReaderBatteryStatus.Warning -> "Warning"
            ReaderBatteryStatus.Critical -> "Critical"
            ReaderBatteryStatus.NotApplicable -> "NotApplicable"
            else -> ""
        }
        // The LiveData returned by the repository is not kept, so the report's outcome is not seen
        // here.
        vingCardRepository.putInfoAboutVingCard(
            lockTrigger?.lastCommunicationTime, status
        )
    }
    /** sending information to the backend about the vinCard reader performance - end .... **/

    /** unregister the vinCard set up information- start .... **/
    fun unregisterVingCard(isEndpointSetup: Boolean = true, unregisterCallBack: UnregisterCallBack? = null) {
        // With isEndpointSetup false nothing happens at all and unregisterCallBack is never
        // called.
        if(isEndpointSetup) {
            this.initializeVingCardSdk()
            try {
                this@VingCardHelper.logVingcardInfo("unregisterVingCard - invoked")

                // Returning here reports an unregister error to unregisterCallBack, so callers
                // waiting on it still get a result.
                if(mobileKeysFactory?.isInitialized == false) {
                    unregisterCallBack?.unregisterError(null)
                    return
                }

                this@VingCardHelper.logVingcardInfo("unregisterVingCard - started after initialization")

                // The SDK reports the outcome to this callback object, not to the helper's own
                // overrides; the result is only forwarded to unregisterCallBack, and no state or
                // DataManager flag changes here.
                mobileKeysFactory?.mobileKeys?.unregisterEndpoint(object : MobileKeysCallback {
                    override fun handleMobileKeysTransactionCompleted() {
                        this@VingCardHelper.logVingcardInfo("unregisterVingCard - handleMobileKeysTransactionCompleted")

                        unregisterCallBack?.unregisterSuccessful()
                    }

                    override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
                        val errCode = mobileKeysException?.errorCode
                        val errMsg = mobileKeysException?.message

                        this@VingCardHelper.logVingcardInfo("unregisterVingCard - handleMobileKeysTransactionFailed, errCode: $errCode, errMsg: $errMsg")

                        unregisterCallBack?.unregisterError(mobileKeysException?.message)
                    }

                })

            } catch (e: Exception) {
                // A thrown exception is also reported through unregisterError, with its message.
                e.printStackTrace()
                this@VingCardHelper.logVingcardInfo("unregisterVingCard - Exception in unregister process, errMsg: ${e.message}")
                unregisterCallBack?.unregisterError(e.message)
            }
        }
    }
    /** unregister the vinCard set up information- end .... **/

    /** stopping the Mobile key set up and MKA communication based on the invisible automation or cloud ingress card details set up - start .... **/
    fun checkVingCardIntegration(){
        // Starts scanning for a VingCard property and otherwise tears the whole setup down.
        if(this@VingCardHelper.dbHelper?.isVingCardProperty() == true){
            startScanning()
        }else{
            stopVingCardProcess()
        }
    }

    fun stopVingCardProcess() {
        this@VingCardHelper.logVingcardInfo("stopVingCardProcess - invoked")
        vingcardState = "IDEAL"
        // Scanning is stopped and the endpoint flag is read for unregisterVingCard before
        // resetVingCardData runs; unregistering starts without a callback, so its result is only
        // logged.
        stopScanning()
        unregisterVingCard(dataManager?.isVingCardEndPointSetup() == true, null)
        dataManager?.resetVingCardData()
        // Detaches the observers from the current LiveData instances, so later server results no
        // longer drive the flow.
        mutableInvitationCodeData.removeObserver(vingCardInvitationCodeDataObserver)
        mutableVingCardSaveCardData.removeObserver(vingCardSaveCardCodeDataObserver)
        mutableVingCardRevokeData.removeObserver(vingCardRevokeDataObserver)
    }
    /** stopping the Mobile key set up and MKA communication based on the invisible automation or cloud ingress card details set up - end .... **/

    /** getting the vinCard keys list - start .... **/
    fun getOfflineCredential() {

        this@VingCardHelper.logVingcardInfo( "getOfflineCredential - Fetch the mobile keys")
        // Sets END_POINT_UPDATED unconditionally, unlike handleMobileKeysTransactionCompleted,
        // which first needs the endpoint flag.
        vingcardState = "END_POINT_UPDATED"

        // loadKeys returns null when the SDK is not initialized or listing throws; the posted list
        // of wrapped OrigoMobileKey objects is then empty rather than null.
        val keysList = this.loadKeys()
        this@VingCardHelper.logVingcardInfo("getOfflineCredential - keys: $keysList")

        val keys = ArrayList<OrigoMobileKey>()
        keysList?.forEach { key -> keys.add(OrigoMobileKey(key)) }

        vingCardViewModel?.observeOnVingcardKeysList()?.postValue(keys)

        // startScanning still applies its own property, saved-credential and permission checks.
        this.startScanning()
    }
    /** getting the vinCard keys list - end .... **/

    /** getting the invitation code - start .... **/
    fun getVingCardInvitationCode(){
        this@VingCardHelper.logVingcardInfo("getVingCardInvitationCode - invoked")
        // Skipped while a fetch is already in progress or when a code is already stored, so at
        // most one request runs at a time and a stored code is not fetched again here.
        if (dbHelper?.isVingCardProperty() == true && vingcardState != "INVITATION_CODE_SETUP_PROGRESS") {
            if (dataManager?.getVingCardInvitationCode().isNullOrEmpty()) {

                this@VingCardHelper.logVingcardInfo("getVingCardInvitationCode - Inside fetching")
                vingcardState = "INVITATION_CODE_SETUP_PROGRESS"

                // Replaces the LiveData with the one returned by the new request before observing
                // it, so the observer sees this request's result.
                mutableInvitationCodeData = vingCardRepository.getVingCardInvitationCode()
                mutableInvitationCodeData.observeForever(vingCardInvitationCodeDataObserver)

                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_INVITATION_CODE_SETUP_PROGRESS")
            }
        }
    }
    /** getting the invitation code - end .... **/

    /** MKA triggers which occurs when the MKA SDK Completed or update the Mobile key set up - start .... **/

    override fun handleMobileKeysTransactionCompleted() {
        this@VingCardHelper.logVingcardInfo("handleMobileKeysTransactionCompleted")
        // Reached after applicationStartup and endpointUpdate; it does nothing unless the endpoint
        // setup flag is stored, so a startup before setup leaves the state unchanged.
        if (dataManager?.isVingCardEndPointSetup() == true) {
            try {
                // Reloads keys, posts them and restarts scanning; an exception in these steps is
                // only printed and the state stays END_POINT_UPDATED.
                vingcardState = "END_POINT_UPDATED"
                val keysList = this@VingCardHelper.loadKeys()
                val keys = ArrayList<OrigoMobileKey>()
                keysList?.forEach { key -> keys.add(OrigoMobileKey(key)) }
                vingCardViewModel?.observeOnVingcardKeysList()?.postValue(keys)
                this@VingCardHelper.startScanning()
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
        val errCode = mobileKeysException?.errorCode
        val errMsg = mobileKeysException?.message
        this@VingCardHelper.logVingcardInfo("handleMobileKeysTransactionFailed - errCode: $errCode, mobileKeysException $errMsg")

        // For these two codes the stored VingCard data is reset, the state returns to IDEAL and
        // the screen gets a setup error. Any other failure keeps the setup, sets END_POINT_SETUP
        // so updateEndpoint may run again, and posts an update error.
        if (mobileKeysException?.errorCode == MobileKeysApiErrorCode.INVALID_INVITATION_CODE
            || mobileKeysException?.errorCode == MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP) {
            dataManager?.resetVingCardData()
            vingcardState = "IDEAL"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_SETUP_ERROR")
        }else{
            vingcardState = "END_POINT_SETUP"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_UPDATE_ERROR")
        }
        mobileKeysException?.printStackTrace()
    }

    fun updateEndpoint() {
        this@VingCardHelper.logVingcardInfo("updateEndpoint - invoked")
        // Runs only for an active user on a VingCard property with a stored endpoint setup, and
        // not while another update is in progress.
        if(dataManager?.isActive() == true) {
            if (dbHelper?.isVingCardProperty() == true && dataManager?.isVingCardEndPointSetup() == true && vingcardState != "END_POINT_UPDATE_PROGRESS") {
                this.initializeVingCardSdk()
                // State and progress post come before the SDK check; both the not-initialized path
                // and an exception roll the state back to END_POINT_SETUP and post
                // VINGCARD_END_POINT_UPDATE_ERROR, so a later update can start again.
                vingcardState = "END_POINT_UPDATE_PROGRESS"
                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_UPDATE_PROGRESS")
                try {
                    if(mobileKeysFactory?.isInitialized == false) {
                        vingcardState = "END_POINT_SETUP"
                        vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_UPDATE_ERROR")
                        return
                    }

                    this@VingCardHelper.logVingcardInfo("updateEndpoint - starting the end point update process")

                    // The result returns to this helper's handleMobileKeysTransactionCompleted or
                    // handleMobileKeysTransactionFailed.
                    mobileKeysFactory?.mobileKeys?.endpointUpdate(this@VingCardHelper)
                } catch (e: Exception) {
                    this@VingCardHelper.logVingcardInfo("updateEndpoint - Exception in updating endpoint, errMsg: ${e.message}")
                    vingcardState = "END_POINT_SETUP"
                    vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_UPDATE_ERROR")
                    e.printStackTrace()
                }
            }
        }
    }
    /** MKA triggers which occurs when the MKA SDK Completed or update the Mobile key set up - end .... **/

    /** Save Access logs for the respective process happened in the  VinCard SDK - start .... **/
    fun saveAccessLog(status: Boolean, reader: Reader?, accessType: Int) {
        val accessLogRequest = AccessLogRequest()
        // platformType is 7 for every entry from this helper; accessType comes from the caller (14
        // for reader closes, 9 for HCE closes).
        accessLogRequest.platformType = 7
        accessLogRequest.status = status
        accessLogRequest.accessType = accessType
        // Reader id and name are sent only when a reader is known; HCE closes pass null and send
        // none.
        if (reader != null) {
            val readerInfo =  AccessLogRequest.ReaderInfo()
            readerInfo.readerId = reader.address()
            readerInfo.readerName = reader.name
            accessLogRequest.readerInfo = readerInfo
        }

        accessLogRepository.saveAccessLog(accessLogRequest)
    }
    /** Save Access logs for the respective process happened in the  VinCard SDK - end .... **/

    /** List the existing keys in the VinCard SDK - start .... **/
    fun loadKeys(): List<MobileKey>? {
        try {
            // Initializes first; returns null rather than an empty list when the SDK cannot be
            // used or listing throws, so callers must handle null.
            this.initializeVingCardSdk()
            if(mobileKeysFactory?.isInitialized == false) {
                return null
            }
            return mobileKeysFactory?.mobileKeys?.listMobileKeys()
        } catch (e: Exception) {
            this@VingCardHelper.logVingcardInfo("loadKeys - Failed to list keys, errMsg: ${e.message}")
        }
        return null
    }
    /** List the existing keys in the VinCard SDK - end .... **/

    /** save vinCard credentials after completion of the SDK End point process to our server - start .... **/
    fun saveVingCardCredentials() {
        // Saves only when the property is VingCard, credentials are not yet saved (a null
        // DataManager fails this check), the endpoint is already set up, and no save is already in
        // progress.
        if (dbHelper?.isVingCardProperty() == true && dataManager?.isVingCardCredentialsSaved() == false
            && dataManager?.isVingCardEndPointSetup() == true && vingcardState != "SAVE_CARD_CODE_PROGRESS") {
            this@VingCardHelper.logVingcardInfo("saveVingCardCredentials")
            vingcardState = "SAVE_CARD_CODE_PROGRESS"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_SAVE_CARD_CODE_PROGRESS")
            // The result reaches vingCardSaveCardCodeDataObserver through this fresh LiveData.
            mutableVingCardSaveCardData = vingCardRepository.saveVingCardCode()
            mutableVingCardSaveCardData.observeForever(vingCardSaveCardCodeDataObserver)
        }
    }
    /** save vinCard credentials after completion of the SDK End point process to our server - end .... **/

    /** Restart the VinCard SDK Process - start .... **/
    fun resetVingCardSetup() {
        if(dbHelper?.isVingCardProperty() == true) {
            // The SDK is initialized so unregistering can run, then scanning stops, stored data is
            // reset and the invitation observer is detached before a new fetch can attach it
            // again.
            this@VingCardHelper.initializeVingCardSdk()
            this@VingCardHelper.stopScanning()
            dataManager?.resetVingCardData()
            mutableInvitationCodeData.removeObserver(vingCardInvitationCodeDataObserver)
            vingcardState = "RESET_PROGRESS"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_RESETTING_PROGRESS")
            // Uses the default isEndpointSetup true, so unregistering is attempted even without a
            // stored setup; both success and error go on to getVingCardInvitationCode, which
            // fetches only if DataManager holds no invitation code by then.
            this@VingCardHelper.unregisterVingCard(unregisterCallBack =
                object : UnregisterCallBack {
                    override fun unregisterSuccessful() {
                        this@VingCardHelper.logVingcardInfo("resetVingCardSetup - unregisterSuccessful")
                        getVingCardInvitationCode()
                    }

                    override fun unregisterError(errMsg: String?) {
                        this@VingCardHelper.logVingcardInfo("resetVingCardSetup - unregisterError, msg: $errMsg")
                        getVingCardInvitationCode()
                    }
                })
        }
    }
    /** Restart the VinCard SDK Process  - end.... **/

    /** Revoke the vinCard Key - start.... **/
    fun revokeVingCardKey() {
        if(dbHelper?.isVingCardProperty() == true) {
            this@VingCardHelper.initializeVingCardSdk()
            this@VingCardHelper.logVingcardInfo("revokeVingCardCredentials - invoked")
            // Requires a stored invitation code and no revoke already running; the result reaches
            // vingCardRevokeDataObserver through the new LiveData.
            if (dbHelper?.isVingCardProperty() == true && vingcardState != "REVOKE_PROGRESS"
                && !dataManager?.getVingCardInvitationCode().isNullOrEmpty()
            ) {
                this@VingCardHelper.logVingcardInfo("revokeVingCardCredentials - Process started")
                vingcardState = "REVOKE_PROGRESS"
                mutableVingCardRevokeData = vingCardRepository.revokeVingCard()
                mutableVingCardRevokeData.observeForever(vingCardRevokeDataObserver)
                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_REVOKING_PROGRESS")
            }
        }
    }
    /** Revoke the vinCard Key - end.... **/

    /** scanning for the mobile devices near by with MKA mobile key set up - start.... **/
    fun startScanning() {
        this@VingCardHelper.logVingcardInfo("startScanning - invoked")
        this.initializeVingCardSdk()
        try {
            // Scanning needs a VingCard property, saved credentials and the location and Bluetooth
            // permission; if any is missing the method returns without changing
            // isVingCardScanning.
            if (dbHelper?.isVingCardProperty() == true && dataManager?.isVingCardCredentialsSaved() == true
                && IntegrationHelper.getInstance(context).hasLocationBluetoothPermission()) {

                // Written as != true, so a null SDK reference also stops here, unlike the == false
                // checks elsewhere.
                if(mobileKeysFactory?.isInitialized != true) {
                    return
                }

                this@VingCardHelper.logVingcardInfo("startScanning - scanning started")

                // Configuration is applied only when the SDK is not already scanning, so calls
                // during a running scan change nothing in the SDK; scanning then runs in the
                // foreground with the notification from UnlockNotification.
                if (mobileKeysFactory?.readerConnectionController?.isScanning == false) {
                    mobileKeysFactory?.readerConnectionController?.scanConfiguration?.rootOpeningTrigger?.add(lockTrigger)
                    mobileKeysFactory?.readerConnectionController?.scanConfiguration?.setScanMode(ScanMode.OPTIMIZE_PERFORMANCE)
                    mobileKeysFactory?.readerConnectionController?.scanConfiguration?.setRssiSensitivity(RssiSensitivity.HIGH)
                    mobileKeysFactory?.readerConnectionController?.enableHce()
                    val foregroundNotification = UnlockNotification.create(context)
                    mobileKeysFactory?.readerConnectionController?.startForegroundScanning(foregroundNotification)
                }

                isVingCardScanning = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this@VingCardHelper.logVingcardInfo("startScanning - Exception in start Scanning process, errMsg: ${e.message}")
        }
    }

    fun stopScanning() {
        try {
            this@VingCardHelper.logVingcardInfo("stopScanning - invoked")
            this.initializeVingCardSdk()
            // Does nothing unless credentials are saved and the SDK is initialized; otherwise
            // isVingCardScanning also stays unchanged.
            if (dataManager?.isVingCardCredentialsSaved() == true) {

                if(mobileKeysFactory?.isInitialized != true) {
                    return
                }

                isVingCardScanning = false

                this@VingCardHelper.logVingcardInfo("stopScanning - scanning stop triggered")

                mobileKeysFactory?.readerConnectionController?.scanConfiguration?.rootOpeningTrigger?.openingTriggers?.forEach {
                    if (it is TapOpeningTrigger) {
                        it.onCreate() }
                }
                // The SDK's stopScanning is called only if it reports scanning, while the flag
                // above is cleared either way.
                if (mobileKeysFactory?.readerConnectionController?.isScanning == true) {
                    mobileKeysFactory?.readerConnectionController?.stopScanning()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this@VingCardHelper.logVingcardInfo("stopScanning - Exception in stop Scanning process, errMsg: ${e.message}")
        }
    }
    /** scanning for the mobile devices near by with MKA mobile key set up - end.... **/

    /** Removing the activity Reference - start..... **/
    fun removeMkaComponent(){
        // The helper is a singleton that outlives screens; clearing these makes later SDK and
        // server callbacks skip their UI posts and snackbars instead of reaching a finished
        // screen.
        updateVingcardViewModel(null)
        activityInstance = null
    }
    /** Removing the activity Reference - end....**/

    /** updating the vinCard view model instance - start..... **/
    fun updateVingcardViewModel(viewModel : VingCardViewModel?){
        vingCardViewModel = viewModel
    }
    /** updating the vinCard view model instance - end..... **/

    /** updating the activity instance - start..... **/
    fun updateActivityLink(activity: BaseActivity) {
        activityInstance = activity
    }
    /** updating the activity instance - end..... **/

    /** Information for the VinCard SDK Process  - start..... **/
    fun logVingCardInformation(dbHelper : DBHelper?, dataManager: DataManager?) {
        // Reads the DBHelper and DataManager passed as arguments, not the stored fields; only the
        // SDK state comes from this helper.
        Timber.d("VingCardHelper - logVingCardInformation - isVingCardProperty: ${dbHelper?.isVingCardProperty()}, IsLoggedInUser: ${dataManager?.isActive()},  isVingCardEndPointSetup(): ${dataManager?.isVingCardEndPointSetup()}, mobileKeysFactory?.isInitialized: ${mobileKeysFactory?.isInitialized == true}")
    }

    fun logVingcardInfo(message: String?) {
        // Every log line carries a snapshot of the state string, SDK initialization and each
        // DataManager flag, so one line shows where the flow stood; unset helpers print null.
        Timber.d("VingCardHelper - $message, vingcardState: $vingcardState, isVingCardProperty(): ${dbHelper?.isVingCardProperty()}, mobileKeysFactory?.isInitialized: ${mobileKeysFactory?.isInitialized == true}, IsLoggedInUser: ${dataManager?.isActive()}, isVingCardEndPointSetup: ${dataManager?.isVingCardEndPointSetup()}, isVingCardCredentialsSaved: ${dataManager?.isVingCardCredentialsSaved()}, isVingCardKeyWasRevoked: ${dataManager?.isVingCardKeyWasRevoked()}, isEndpointVingCardUpdated: ${dataManager?.isEndpointVingCardUpdated()}, isShowVingCardKeyRevokedMessage: ${dataManager?.isShowVingCardKeyRevokedMessage()}, ${IntegrationHelper.getInstance(context).getPermissionInformation()}")
    }
    /** Information for the VinCard SDK Process  - end..... **/

    /** Reader information for the VInCard  Process - start..... **/
    private fun getReaderInformation(reader: Reader?) : String {
        // With a null reader every part prints null instead of throwing.
        return "reader: $reader, " +
                "rssi: ${reader?.rssi()}, " +
                "name: ${reader?.name}, " +
                "readerState: ${reader?.readerState()}, " +
                "isNfcTapPreferred: ${reader?.isNfcTapPreferred}, " +
                "isInMotionRange: ${reader?.isInMotionRange}, " +
                "isInApplicationSpecificRange: ${reader?.isInApplicationSpecificRange}, " +
                "movement: ${reader?.movement}, " +
                "isInProximityRange: ${reader?.isInProximityRange}, " +
                "isInSeamlessRange: ${reader?.isInSeamlessRange}, " +
                "address: ${reader?.address()}, " +
                "scanHistory: ${reader?.scanHistory()}, " +
                "isEnhancedTapSupported: ${reader?.isEnhancedTapSupported}, " +
                "isNetworkSupported: ${reader?.isNetworkSupported}, " +
                "readerSupportedOpeningTypes: ${reader?.readerSupportedOpeningTypes()}, " +
                "lastScanTimeStamp: ${reader?.lastScanTimeStamp()}"
    }
    /** Reader information for the VInCard  Process - end..... **/

}
