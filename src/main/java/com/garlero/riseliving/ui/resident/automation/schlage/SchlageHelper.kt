/*
 * Runs the mobile-key unlock flow for BLE locks through the Al* access SDK, shared by all screens
 * as one instance. A run starts at getSchlageConfigInfo. The config observer stores the key and
 * integration id, configures the SDK and requests credentials. The credentials observer stores the
 * tokens and routes to enrollDevice, fetchRights or fetchCredentialPayload, and each of these
 * chains onward until searchDevices scans for locks. Each stage writes schlageState and posts the
 * same string to the view model. initDataHelper, initApp and updateSchlageViewModel must come
 * first, because null-safe calls quietly skip work while those references are missing.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.telmetia.accesssdk.actions.AlEnrollmentManager
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.actions.AlRightsManager
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse
import com.telmetia.accesssdk.models.AlConfig
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.telmetia.accesssdk.models.AlRight
import com.google.common.base.Joiner
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.binary.Hex
import timber.log.Timber
import java.util.UUID

/**
 * The constructor is private, so the companion's SingletonHolder makes the only instances. Fields
 * such as accessRight, alPayload and the device lists therefore outlive any single screen.
 */
class SchlageHelper private constructor(val context: Context) {
    /**
     * Holds the first right returned by fetchRights. Its id and first payload type build the
     * payload request, and only stopSchlageProcess clears it.
     */
    private var accessRight: AlRight? = null
    /**
     * Current screen. It receives snackbar messages, and scan results are kept only while it is an
     * MkaListActivity or a StaffMkaListActivity.
     */
    var activityInstance: BaseActivity? = null
    /**
     * Payload that openDeviceLock sends to a lock. It is null until fetchCredentialPayload gets at
     * least one payload, and stopSchlageProcess sets it back to null.
     */
    private var alPayload: AlPayload? = null
    private var appInstance: App? = null
    private var dataManager: DataManager? = null
    private var dbHelper: DBHelper? = null
    /**
     * Name of the current stage. Each stage method sets it and posts the same string to
     * observeOnSchlageState. It starts as IDEAL and is reset to IDEAL, and while it is
     * SCANNING_PROGRESS, canSchlageDeviceSearchPerformed returns false.
     */
    var schlageState = "IDEAL"
    private var schlageViewModel: SchlageViewModel? = null
    // The three device lists are touched both on SDK callback threads (the scan) and on the main
    // thread, so the helper reads and changes them only under its own lock.
    private val schlageOnlineDeviceCacheList = ArrayList<SchlageDevice>()

    /**
     * Doors from the remote device list, filled only for residents by fetchDeviceListObserver.
     * Each searchDevices call empties it first.
     */
    private val schlageItemListOnline = ArrayList<SchlageDevice>()
    /**
     * Doors found by the BLE scan, with the newest first. updateDeviceUnlockState only ever
     * searches this list.
     */
    val schlageItemListNearby = ArrayList<SchlageDevice>()

    /**
     * Receives one record per unlock outcome from saveAccessLog.
     */
    private val accessLogRepository = AccessLogRepositoryImpl()

    /**
     * One-shot observer for the config request. A null response, or one with no error message,
     * counts as success: any key and integration id present are stored, then the SDK is configured
     * and credentials are requested. Any error message ends the run at INITIALIZE_FAILED instead.
     */
    val configInfoObserver: Observer<SchlageConfigInfoResponse> =
        Observer { schlageConfigInfoResponse ->
            if (schlageConfigInfoResponse == null || schlageConfigInfoResponse.errorMessage
                    .isNullOrEmpty()
            ) {
                // These values are stored first because initializeSchlageSDK and enrollDevice read
                // them back from dataManager, not from this response.
                schlageConfigInfoResponse?.data?.subscriptionKeyPrimary?.let { dataManager?.setSchlageSubscriptionKey(it) }
                schlageConfigInfoResponse?.data?.integrationId?.let { dataManager?.setSchlageIntegrationId(it) }
                initializeSchlageSDK()
                generateCredentials()
            } else {
                displayError(schlageConfigInfoResponse.errorMessage)
                schlageState = "INITIALIZE_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("INITIALIZE_FAILED")
            }
            // The observer detaches after the first value whatever the outcome, so a later
            // emission does not restart the flow. This relies on getSchlageConfigInfo() returning
            // the same LiveData the observer was registered on.
            schlageViewModel?.getSchlageConfigInfo()?.removeObserver(configInfoObserver)
        }

    /**
     * One-shot observer for the credentials request. It stores the tokens and picks the next
     * stage, or ends the run at GENERATE_CREDENTIALS_FAILED.
     */
    val credentialsObserver: Observer<CredentialsResponse> =
        Observer { schlageCredentialsResponse ->
            logSchlageInfo(
                " credentialsObserver - " + "accessToken exist: ${schlageCredentialsResponse.data?.accessToken != null}, " +
                        "idToken exist: ${schlageCredentialsResponse.data?.idToken != null}, " +
                        "userGUID: ${schlageCredentialsResponse.data?.guid}, " +
                        "expiresIn: ${schlageCredentialsResponse.data?.expiryTime}, " +
                        "schlageCredentialsResponse.errorMessage: ${schlageCredentialsResponse.errorMessage}"
            )
            // Success needs a non-empty access token. Null data or an empty token both take the
            // failure branch and show the response's error message.
            if (schlageCredentialsResponse.data != null && schlageCredentialsResponse.data?.accessToken?.isNotEmpty() == true) {
                // The tokens are saved before the next stage starts because enrollDevice and
                // fetchCredentialPayload read them from dataManager.
                schlageCredentialsResponse.data?.expiryTime?.let { dataManager?.setSchlageCredentialsExpiryTime(it) }
                dataManager?.setGetSchlageAccessToken(schlageCredentialsResponse.data?.accessToken!!)
                dataManager?.setGetSchlageIdToken(schlageCredentialsResponse.data?.idToken!!)
                dataManager?.setGetSchlageUserGuid(schlageCredentialsResponse.data?.guid!!)
                // Users who are not yet registered enrol first. Registered users holding an
                // accessRight skip straight to fetchCredentialPayload; otherwise the rights are
                // fetched first.
                if (dataManager?.isUserRegisteredOnSchlage() == false) {
                    enrollDevice()
                } else if (accessRight == null) {
                    fetchRights()
                } else {
                    fetchCredentialPayload()
                }
            } else {
                displayError(schlageCredentialsResponse.errorMessage)
                schlageState = "GENERATE_CREDENTIALS_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("GENERATE_CREDENTIALS_FAILED")
            }
            // The observer is removed even after a failure, so a retry means calling
            // generateCredentials again.
            schlageViewModel?.generateCredentials()?.removeObserver(credentialsObserver)
        }

    /**
     * Writes the message together with the helper's whole state to the debug log. It holds the
     * helper lock so the three lists cannot change while they are turned into text.
     */
    fun logSchlageInfo(message: String) {
        synchronized(this) {
            Timber.d(
                "SchlageHelper - $message, schlageState: $schlageState, " +
                        "isSchlageProperty(): ${dbHelper?.isSchlageProperty()}, " +
                        "alPayload exist: ${alPayload != null}, " +
                        "accessRight exist: ${accessRight != null}, " +
                        "IsLoggedInUser: ${dataManager?.isActive()}, " +
                        "isUserRegisteredOnSchlage: ${dataManager?.isUserRegisteredOnSchlage()}, " +
                        "isServiceStarted: false, " +
                        "isSchlageCredentialsRevoked: ${dataManager?.isSchlageCredentialsRevoked()}, " +
                        "schlageItemListOnline: ${schlageItemListOnline}, " +
                        "schlageOnlineDeviceCacheList: $schlageOnlineDeviceCacheList, " +
                        "schlageItemListNearby: ${schlageItemListNearby}, " +
                        "${IntegrationHelper.getInstance(context).getPermissionInformation()}"
            )
        }
    }

    /**
     * Gate for starting a new scan. It is true only when both the right and a payload exist and no
     * scan is running. For example, with both set and schlageState at SCANNING_SUCCESS it returns
     * true.
     */
    fun canSchlageDeviceSearchPerformed(): Boolean {
        return (alPayload != null && accessRight != null && schlageState != "SCANNING_PROGRESS")
    }

    /**
     * Clears everything when the property is not flagged for this integration. With dbHelper
     * unset, the comparison with false fails and nothing happens.
     */
    fun checkSchlageIntegration() {
        if (dbHelper?.isSchlageProperty() == false) {
            stopSchlageProcess()
        }
    }

    /**
     * Shows a message only when it is non-null and the user is active. Residents get a snackbar on
     * the attached activity. Everyone else gets a Toast launched on the main dispatcher, because
     * callers include SDK callbacks that may run off the main thread.
     */
    fun displayError(errorMessage: String?) {
        if (errorMessage != null && dataManager?.isActive() == true) {
            if (dataManager?.isResident() == true) {
                activityInstance?.showSnackBarMessage(errorMessage)
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(
                        context,
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * One-shot observer for the remote door list. On success it appends each device to
     * schlageItemListOnline, then posts the total door count and the online list. On error nothing
     * changes, but the observer is still removed.
     */
    private val fetchDeviceListObserver: Observer<SchlageDeviceResponse> = Observer { schlageDeviceResponse ->
        if (schlageDeviceResponse.errorMessage.isNullOrEmpty()) {
            synchronized(this) {
                schlageDeviceResponse.data?.device?.let { devices ->
                    devices.forEach {
                        schlageItemListOnline.add(
                            SchlageDevice(deviceResult = it)
                        )
                    }
                }
                // The count covers both lists; for example, 2 nearby and 5 online doors post 7.
                schlageViewModel?.observeOnSchlageDoorList()
                    ?.postValue(
                        schlageItemListNearby.size + schlageItemListOnline.size
                    )
                schlageViewModel?.observeOnSchlageDoorListOnline()?.postValue(schlageItemListOnline)
            }
        }
        schlageViewModel?.schlageDeviceResponseLiveData
            ?.removeObserver(fetchDeviceListObserver)
    }

    /**
     * Enrols this device using the stored id token and integration id. On success it marks the
     * user registered, so the credentials observer skips enrolment next time, and chains to
     * fetchRights.
     */
    fun enrollDevice() {
        logSchlageInfo("enrollDevice - invoked")
        schlageState = "REGISTER_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_PROGRESS")
        val enrollmentManager = AlEnrollmentManager()
        // UUID.fromString needs the stored integration id in standard UUID text form; otherwise it
        // throws here, before any request is sent.
        val enrollDeviceRequest =
            AlEnrollDeviceRequest().setIdToken(dataManager?.getGetSchlageIdToken())
                .setIntegrationId(UUID.fromString(dataManager?.getGetSchlageIntegrationID()))
        // The listener is attached before enrollDevice is called, so the result has somewhere to
        // go.
        enrollmentManager.setEnrollDeviceListener(object : IAlListener<AlEnrollDeviceResponse?> {
            override fun onError(throwable: Throwable) {
                // Only the log line moves to the main dispatcher. displayError and the state
                // update run on the callback thread, which is why the state goes out through
                // postValue.
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo(
                        "enrollDevice - onErr, errMsg: ${throwable.message}"
                    )
                }
                displayError(throwable.localizedMessage)
                schlageState = "REGISTER_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_FAILED")
            }

            override fun onSuccess(alEnrollDeviceResponse: AlEnrollDeviceResponse?) {
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo(
                        "enrollDevice - onSuccess, response exist: ${alEnrollDeviceResponse != null}"
                    )
                }
                schlageState = "REGISTER_SUCCESS"
                schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_SUCCESS")
                dataManager?.setSchlageUserRegistered(true)
                fetchRights()
            }
        })
        enrollmentManager.enrollDevice(enrollDeviceRequest)
    }

    /**
     * Requests the credential payload for accessRight; on success it keeps the first payload and
     * starts the scan. It needs accessRight set with at least one payload type, because the
     * request is built from the first type.
     */
    fun fetchCredentialPayload() {
        logSchlageInfo("fetchCredentialPayload - invoked")
        schlageState = "FETCH_PAYLOADS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_PAYLOADS_PROGRESS")
        val rightManager = AlRightsManager()
        // The request is built from the stored access token, the right's id and only the first
        // payload type of that right.
        val payloadsRequest = AlPullPayloadsRequest().setAccessToken(
            dataManager?.getGetSchlageAccessToken()
        )
            .setRightId(accessRight?.getId())
            .setIgnoreCache(false)
            .addPayloadRequests(AlPayloadsRequest().setPayloadType(accessRight?.getPayloadTypes()?.get(0)))
        rightManager.setPullAccessPayloadsListener(object : IAlListener<AlPullPayloadsResponse?> {
            override fun onError(throwable: Throwable?) {
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo(
                        "fetchCredentialPayload - onErr, errMsg: ${throwable?.message}"
                    )
                }
                displayError(throwable?.localizedMessage)
                schlageState = "FETCH_PAYLOADS_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_PAYLOADS_FAILED")
            }

            override fun onSuccess(alPullPayloadsResponse: AlPullPayloadsResponse?) {
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo(
                        "fetchCredentialPayload - onSuccess, payloads exist: ${alPullPayloadsResponse?.getPayloads() != null}, " +
                                "payloads size: ${alPullPayloadsResponse?.getPayloads()?.size}"
                    )
                }
                // firstOrNull leaves alPayload null when the response has no payloads. The scan
                // still starts, but openDeviceLock then does nothing.
                alPayload = alPullPayloadsResponse?.getPayloads()?.firstOrNull()
                searchDevices()
            }
        })
        rightManager.pullAccessPayloads(payloadsRequest)
    }

    /**
     * Pulls the user's access rights and keeps only the first one. A non-empty result moves on to
     * fetchCredentialPayload.
     */
    fun fetchRights() {
        logSchlageInfo("fetchRights - invoked")
        schlageState = "FETCH_RIGHTS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_RIGHTS_PROGRESS")
        val rightManager = AlRightsManager()
        val rightsRequest = AlPullRightsRequest().setIgnoreCache(false)
        rightManager.setPullAccessRightsListener(object : IAlListener<AlPullRightsResponse> {
            override fun onError(throwable: Throwable) {
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo(
                        "fetchRights - onErr, errMsg: ${throwable.message}"
                    )
                }
                displayError(throwable.localizedMessage)
                schlageState = "FETCH_RIGHTS_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_RIGHTS_FAILED")
            }

            override fun onSuccess(alPullRightsResponse: AlPullRightsResponse) {
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo(
                        "fetchRights - onSuccess, response.rights exist: ${alPullRightsResponse.getRights() != null}"
                    )
                }
                // If the rights list is empty, the state moves to FETCH_RIGHTS_FAILED.
                if (alPullRightsResponse.getRights().isNotEmpty()) {
                    accessRight = alPullRightsResponse.getRights()[0]
                    fetchCredentialPayload()
                } else {
                    schlageState = "FETCH_RIGHTS_FAILED"
                    schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_RIGHTS_FAILED")
                }
            }
        })
        rightManager.pullAccessRights(rightsRequest)
    }

    /**
     * Starts the credentials request. credentialsObserver stays attached until the first value
     * arrives.
     */
    fun generateCredentials() {
        logSchlageInfo("generateCredentials")
        schlageState = "GENERATE_CREDENTIALS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("GENERATE_CREDENTIALS_PROGRESS")
        // observeForever has no lifecycle owner, so the observer removes its own registration once
        // it has run.
        schlageViewModel?.generateCredentials()?.observeForever(credentialsObserver)
    }

    /**
     * Entry point of a full setup run. The config observer continues with SDK setup and then
     * credentials.
     */
    fun getSchlageConfigInfo() {
        logSchlageInfo("getSchlageConfigInfo")
        schlageState = "INITIALIZE_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("INITIALIZE_PROGRESS")
        schlageViewModel?.getSchlageConfigInfo()?.observeForever(configInfoObserver)
    }

    /**
     * Must be called before initializeSchlageSDK, which hands this App to the SDK config.
     * removeMkaComponent clears it again.
     */
    fun initApp(
        app: App
    ) {
        this.appInstance = app
    }

    /**
     * Must be called before any stage. All token and flag reads and writes go through these two,
     * and while they are null the null-safe calls skip that work.
     */
    fun initDataHelper(
        dbHelper: DBHelper,
        dataManager: DataManager
    ) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    /**
     * Configures the SDK with the stored subscription key and the App. The key is cut into groups
     * of 8, 4, 4, 4 and 12 characters and joined with '-', the layout UUID.fromString parses, so
     * it expects at least 32 characters. For example, 32 hex characters become
     * xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx.
     */
    fun initializeSchlageSDK() {
        logSchlageInfo(
            "initializeSchlageSDK - subscriptionKey exist: ${dataManager?.getGetSchlageSubscriptionKey() != null} -- ${dataManager?.getGetSchlageIntegrationID()}"
        )
        val schlageSdkConfig = AlConfig()
        val subscriptionKeyStringList: MutableList<String> = mutableListOf()
        dataManager?.getGetSchlageSubscriptionKey()?.let {
            subscriptionKeyStringList.add(it.substring(0, 8))
            subscriptionKeyStringList.add(it.substring(8, 12))
            subscriptionKeyStringList.add(it.substring(12, 16))
            subscriptionKeyStringList.add(it.substring(16, 20))
            subscriptionKeyStringList.add(it.substring(20, 32))
        }
        val subscriptionKeyString: String =
            Joiner.on('-').join(subscriptionKeyStringList)
        AlSdkConfiguration.setConfig(
            schlageSdkConfig.setSubscriptionKey(UUID.fromString(subscriptionKeyString))
                .setApplication(appInstance)
        )
    }

    /**
     * Sends alPayload to the chosen lock over BLE. It does nothing without a payload, while an
     * unlock on that item is already pending, or when the item has no platinumDevice.
     */
    fun openDeviceLock(schlageItem: SchlageDevice) {

        logSchlageInfo("openDeviceLock, device: ${schlageItem}, alPayload: $alPayload")
        if (alPayload != null) {
            logSchlageInfo("gainAccessWithoutConnection - device: $schlageItem, alPayload: $alPayload")
            val accessRequest = AlAccessRequest().setPayload(alPayload)

            if (!schlageItem.isUnlockInProgress) {
                val schlageDevice = schlageItem.platinumDevice
                if (schlageDevice != null) {
                    // A new listener replaces any earlier one on each call. Every final outcome
                    // clears the pending flag and writes an access log, and only ACCESS_SUCCESS
                    // shows the success message.
                    schlageDevice.setAccessDeviceListener(object : IAlAccessDeviceListener {
                        override fun onPayloadStateChange(alAccessResponse: AlAccessResponse?) {
                            logSchlageInfo(
                                "gainAccessWithoutConnection - onPayloadStateChange, state: ${alAccessResponse?.getState()}"
                            )
                            // Other states are only logged; the pending flag stays set until a
                            // final state, an error or a timeout arrives.
                            if (alAccessResponse?.getState() == AlPayloadState.ACCESS_FAIL) {
                                updateDeviceUnlockState(schlageItem, false)
                                saveAccessLog(false, schlageItem)
                            } else if (alAccessResponse?.getState() == AlPayloadState.ACCESS_SUCCESS) {
                                Timber.d(" SchlageHelper :: Device unlocked ${schlageDevice.getCurrentDevice().getName()}")
                                updateDeviceUnlockState(schlageItem, false)
                                saveAccessLog(true, schlageItem)
                                activityInstance?.showSnackBarMessage(context.resources.getString(R.string.door_unlocked_success_msg))
                            }
                        }

                        override fun onPayloadError(error: Throwable?) {
                            logSchlageInfo(
                                "gainAccessWithoutConnection - onPayloadError, errMsg: ${error?.message}"
                            )
                            activityInstance?.showSnackBarMessage(error?.localizedMessage)
                            updateDeviceUnlockState(schlageItem, false)
                            saveAccessLog(false, schlageItem)
                        }

                        override fun onPayloadTimeout(alAccessResponse: AlAccessResponse?) {
                            logSchlageInfo(
                                "gainAccessWithoutConnection - onPayloadTimeout, state: ${alAccessResponse?.getState()}"
                            )
                            updateDeviceUnlockState(schlageItem, false)
                            saveAccessLog(false, schlageItem)
                        }
                    })
                    // The pending flag is set after sending. The flag is matched by name in
                    // schlageItemListNearby, so an item missing from that list keeps its flag
                    // unchanged.
                    schlageDevice.sendPayload(accessRequest)
                    updateDeviceUnlockState(schlageItem, true)
                }
            }
        }
    }

    /**
     * Builds and sends one access log record for an unlock attempt. sourceType is set only when
     * the user is known not to be a resident, so with no dataManager it stays unset.
     */
    private fun saveAccessLog(success: Boolean, schlageItem: SchlageDevice?) {
        val accessLogRequest = AccessLogRequest()
        accessLogRequest.platformType = 1
        accessLogRequest.status = success
        if (dataManager?.isResident() == false) {
            accessLogRequest.sourceType = 3
        }
        accessLogRequest.command = "unlock"
        accessLogRequest.accessType = 14

        // Reader details come from the device's MAC address and name, and each is copied only when
        // present.
        schlageItem?.let { schlageItem ->
            val readerInfo = AccessLogRequest.ReaderInfo()
            schlageItem.macAddress?.let { readerInfo.readerId = it }
            schlageItem.name?.let { readerInfo.readerName = it }

            accessLogRequest.readerInfo = readerInfo
        }
        accessLogRepository.saveAccessLog(accessLogRequest)
    }

    /**
     * Cuts the helper's links to the screen: it empties all three lists and drops the view model,
     * activity and app references. Unlike stopSchlageProcess, it keeps accessRight, alPayload,
     * schlageState and the stored credentials.
     */
    fun removeMkaComponent() {
        synchronized(this) {
            schlageItemListNearby.clear()
            schlageItemListOnline.clear()
            schlageOnlineDeviceCacheList.clear()
            schlageItemListNearby.addAll(emptyList())
            schlageItemListOnline.addAll(emptyList())
        }
        // After this, state and list posts are skipped until updateSchlageViewModel is called
        // again.
        updateSchlageViewModel(null)
        activityInstance = null
        appInstance = null
    }

    /**
     * This is the opposite condition to checkSchlageIntegration: everything is cleared only when
     * the property is flagged for this integration.
     */
    fun resetSchlageSetup() {
        if (dbHelper?.isSchlageProperty() == true) {
            stopSchlageProcess()
        }
    }

    /**
     * Starts a fresh BLE scan. The nearby and online lists are cleared first, but the online cache
     * is kept, so residents can match found locks against it before the remote list arrives.
     */
    fun searchDevices() {
        logSchlageInfo("searchDevices - invoked")
        synchronized(this) {
            schlageItemListNearby.clear()
            schlageItemListOnline.clear()
        }
        schlageState = "SCANNING_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_PROGRESS")
        logSchlageInfo("fetchDevices")

        // Residents also reload the remote door list. LiveData requires observeForever to run on
        // the main thread, hence the launch on the main dispatcher.
        if (dataManager?.isResident() == true) {
            CoroutineScope(Dispatchers.Main).launch {
                schlageViewModel?.fetchDeviceList()?.observeForever(fetchDeviceListObserver)
            }
        }

        val searchUtility = AlDeviceSearchUtility()
        searchUtility.setDeviceSearchListener(object : IAlDeviceSearchListener {
            override fun onAccessDeviceFound(device: IAlAccessDevice) {
                logSchlageInfo("searchDevices - onAccessDeviceFound, deviceType: ${device.getDeviceType()}, device: $device")
                // Only platinum devices are kept, and only while a list screen is attached; any
                // other device is logged and dropped.
                if (device is AlPlatinumDevice && (
                            activityInstance != null && (
                                    activityInstance is MkaListActivity || activityInstance is StaffMkaListActivity)
                            )
                ) {
                    val platinumDevice: AlPlatinumDevice = device
                    // The serial number is read as Base64 and re-encoded as lower-case hex to form
                    // the id. For example, "AQI=" decodes to the bytes 01 02 and becomes "0102".
                    val deviceId = String(
                        Hex.encodeHex(Base64.decodeBase64(platinumDevice.getCurrentDevice().getSerialNumber().toByteArray()))
                    )
                    logSchlageInfo(
                        "searchDevices - onAccessDeviceFound, deviceId: $deviceId, " +
                                "name: ${platinumDevice.getCurrentDevice().getName()}, " +
                                "uuid: ${platinumDevice.getCurrentDevice().getUuid()}, " +
                                "serialNumber: ${platinumDevice.getCurrentDevice().getSerialNumber()}, " +
                                "rssiSearchValue: ${platinumDevice.getCurrentDevice().getRssiSearchValue()}, " +
                                "deviceType: ${platinumDevice.getCurrentDevice().getDeviceType()}"
                    )
                    val schlageItem = SchlageDevice(deviceId, platinumDevice)
                    logSchlageInfo("searchDevices - onAccessDeviceFound, schlageDevice: $schlageItem")
                    // Residents see a lock only if it is in the online list or the cache, while
                    // staff see any lock found. contains skips duplicates, which depends on how
                    // SchlageDevice defines equality, and new items go in at index 0.
                    synchronized(this@SchlageHelper) {
                        if (dataManager?.isResident() == true) {
                            logSchlageInfo("searchDevices - onAccessDeviceFound - Processing for Resident")
                            if ((schlageItemListOnline.contains(schlageItem) || schlageOnlineDeviceCacheList.contains(
                                    schlageItem
                                ))
                                && !schlageItemListNearby.contains(schlageItem)
                            ) {
                                schlageItemListNearby.add(0, schlageItem)
                                schlageViewModel?.observeOnSchlageDoorList()
                                    ?.postValue(schlageItemListNearby.size + schlageItemListOnline.size)
                                schlageViewModel?.observeOnSchlageDoorListNearby()
                                    ?.postValue(schlageItemListNearby)
                            }
                            logSchlageInfo("searchDevices - onAccessDeviceFound, Processing for Resident, After calculations")
                        } else if (!schlageItemListNearby.contains(schlageItem)) {
                            logSchlageInfo("searchDevices - onAccessDeviceFound - Processing for Staff when the device is not already added")
                            schlageItemListNearby.add(0, schlageItem)
                            schlageViewModel?.observeOnSchlageDoorListNearby()
                                ?.postValue(schlageItemListNearby)
                            logSchlageInfo("searchDevices - onAccessDeviceFound, Processing for Staff, After calculations")
                        }
                    }
                }
            }

            // Ends the run at SCANNING_FAILED and disposes of the search utility. The lists keep
            // whatever was found before the error.
            override fun onError(throwable: Throwable) {
                logSchlageInfo("searchDevices - onErr, errMsg: ${throwable.message}")
                schlageState = "SCANNING_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_FAILED")
                searchUtility.dispose()
            }

            // The end of scanning counts as SCANNING_SUCCESS even when no lock was found.
            override fun onScanStateChange(isScanning: Boolean) {
                logSchlageInfo("searchDevices - onScanStateChange, isScanning: $isScanning")
                if (!isScanning) {
                    schlageState = "SCANNING_SUCCESS"
                    schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_SUCCESS")
                }
            }
        })

        searchUtility.searchForDevices(
            arrayOf(AlDeviceType.BLE_Platinum),
            15
        )
    }

    /**
     * Full reset: the state returns to IDEAL, all lists are emptied, the right and payload are
     * dropped, and every stored credential and flag is cleared. Because the registered flag
     * becomes false, the next credentials result goes through enrollDevice again.
     */
    fun stopSchlageProcess() {
        logSchlageInfo("stopSchlageProcess - invoked")
        schlageState = "IDEAL"
        schlageViewModel?.observeOnSchlageState()?.postValue("IDEAL")
        synchronized(this) {
            schlageItemListNearby.clear()
            schlageItemListOnline.clear()
            schlageOnlineDeviceCacheList.clear()
        }
        alPayload = null
        accessRight = null
        dataManager?.setSchlageAccessToken("")
        dataManager?.setSchlageIdToken("")
        dataManager?.setSchlageUserGUID("")
        dataManager?.setSchlageUserRegistered(false)
        dataManager?.setSchlageSubscriptionKey("")
        dataManager?.setSchlageIntegrationId("")
        dataManager?.setSchlageCredentialsExpiryTime(0L)
    }

    fun updateActivityLink(
        activity: BaseActivity?
    ) {
        activityInstance = activity
    }

    /**
     * Sets the pending-unlock flag on the first nearby item with the same name. With no match
     * nothing changes, and when several items share a name only the first is updated.
     */
    fun updateDeviceUnlockState(schlageItem: SchlageDevice, isUnlockInProgress: Boolean) {
        synchronized(this) {
            schlageItemListNearby.firstOrNull { it.name == schlageItem.name }
                ?.let { it.isUnlockInProgress = isUnlockInProgress }
        }
    }

    /**
     * Replaces the cache with the given items; null just empties it. The elements are copied into
     * the helper's own list, so later adds or removals on the caller's list do not show up here.
     */
    fun updateSchlageOnlineDeviceCacheList(list: ArrayList<SchlageDevice>?) {
        synchronized(this) {
            schlageOnlineDeviceCacheList.clear()
            if (list != null) {
                schlageOnlineDeviceCacheList.addAll(
                    list
                )
            }
        }
    }

    /**
     * Passing null detaches the helper from the UI; every state and list post is then skipped.
     */
    fun updateSchlageViewModel(
        schlageViewModel: SchlageViewModel?
    ) {
        this.schlageViewModel = schlageViewModel
    }

    /**
     * The holder is given the private constructor reference, so all callers share the one helper
     * it creates.
     */
    companion object :
        SingletonHolder<SchlageHelper, Context>(::SchlageHelper)
}
