/*
 * Drives this device's registration and synchronization with the lock backend through the Telmerex
 * SDK manager, and reacts to the backend events that manager reports back. init starts the SDK,
 * keeps its manager and registers this object as its BackendEventListener.
 * startRegistrationProcess then initiates registration, and its success event calls
 * registerWithBackend. The success event of that second stage checks permissions and hardware,
 * then either requests a card or starts a sync. Sync completion looks for deployed files and,
 * finding none, schedules another sync after three seconds. Three shared flags hold back duplicate
 * registration and sync requests and limit token regeneration to a single attempt, and each stage
 * reports progress through KSOfflineCallbackManager.
 */
package com.dallanex.dormakabaSDK

import android.os.Handler
import android.os.Looper
import com.dallanex.dormakabaSDK.callbacks.KSOfflineDormakabaCredentialStateListener
import com.dallanex.dormakabaSDK.logger.OFSLogger
import com.dallanex.dormakabaSDK.managers.InternalTelmerexSDKManager
import com.dallanex.dormakabaSDK.managers.KSOfflineCallbackManager
import com.dallanex.dormakabaSDK.utility.KSOfflineAppPreference
import com.dallanex.dormakabaSDK.utility.OFSCardCredentialState
import com.dallanex.dormakabaSDK.utility.OFSRegistrationState
import com.dallanex.dormakabaSDK.utility.OFSSyncState
import com.dallanex.dormakabaSDK.utility.Utils
import com.telmerex.mobile.sdk.api.TelmerexMobileSdkManager
import com.telmerex.mobile.sdk.api.exception.SdkException
import com.telmerex.mobile.sdk.api.listener.BackendEventListener
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod
import com.telmerex.mobile.sdk.api.types.NeonFileState
import com.telmerex.mobile.sdk.api.types.SdkErrorReason
import com.telmerex.mobile.sdk.api.types.SdkStatus

object DormakabaRegistration : BackendEventListener {

    private val TAG: String = "DormakabaRegistration"
    /**
     * Null until init runs and assigned nowhere else. Every SDK call below goes through this
     * reference with a null check, so calls made before init do nothing.
     */
    private var sdkManager: TelmerexMobileSdkManager? = null
    /**
     * Set true only when the SDK reports backendSynchronizeStartEvent, and cleared by
     * backendSynchronizeDoneEvent and init. Two startSyncWithBackend calls made before that event
     * both reach synchronizeWithBackend.
     */
    var mSyncInProgress: Boolean = false
    /**
     * Shared by both registration stages, so Utils.createUserToken runs at most once after a
     * GENERAL_ERROR from either stage, until init sets it back to true.
     */
    var callOneLastTime = true
    /**
     * Set just before the initiate request and cleared on its exception, on a failed initialize
     * event and on any finished event, so a second initiate is refused while one is pending.
     */
    var mInitiateRegistrationInProgress: Boolean = false

    /**
     * Must run before the other methods because it is the only place sdkManager is assigned.
     * Calling it again registers for events again and resets all three flags.
     */
    fun init() {
        startMobileSdkManager()

        // The instance is read only after initTelmerexSDK has run, so the manager created by that
        // call is the one registered for backend events.
        sdkManager = InternalTelmerexSDKManager.telmerexSDKMangerInstance
        sdkManager?.registerForBackendEvents(this)
        InternalTelmerexSDKManager.registerEventListeners()
        OFSLogger.i(
            TAG,
            "init : DormakabaRegistration"
        )
        // Resetting here keeps flags left set by an earlier run from blocking the first
        // registration or sync after init.
        mSyncInProgress = false
        callOneLastTime = true
        mInitiateRegistrationInProgress = false
    }


    /**
     * Start the Telmerex mobile SDK manager.
     */

    fun startMobileSdkManager() {
        // An SdkException from initTelmerexSDK is logged and swallowed, so callers re-read
        // isStarted afterwards to learn whether the start worked.
        try {
            OFSLogger.i(
                TAG,
                "startMobileSdkManager : Start mobile Dormakaba"
            )
            InternalTelmerexSDKManager.initTelmerexSDK()
        } catch (e: SdkException) {
            OFSLogger.e(
                TAG, "startMobileSdkManager : Could not start mobile SDK",
                e
            )
        }
    }

    /**
     * Sync is requested only when the SDK is both started and registered to the backend; otherwise
     * the call just logs. Its outcome arrives through backendSynchronizeStartEvent and
     * backendSynchronizeDoneEvent.
     */
    fun startSyncWithBackend() {
        if (mSyncInProgress) {
            OFSLogger.i(
                TAG,
                "startSyncWithBackend: Syncing in progress.Returing from execution block."
            )
            return
        }
        // The local copy lets Kotlin smart-cast the mutable property to non-null for the checks
        // below.
        val sdkManager: TelmerexMobileSdkManager? = sdkManager
        if (sdkManager != null) {
            if (!sdkManager.isStarted) {
                startMobileSdkManager()
            }
            // isStarted is read again here to see whether the restart attempt above succeeded.
            if (sdkManager.isStarted && sdkManager.isRegisteredToBackend) {
                OFSLogger.i(
                    TAG,
                    "startSyncWithBackend : Will activate interfaces"
                )
                sdkManager.synchronizeWithBackend()
            } else {
                OFSLogger.i(
                    TAG,
                    "startSyncWithBackend : SDK not started or registered with backend."
                )
            }
        }
    }

    /**
     * The result of the request is delivered later through backendUnregisteredEvent.
     */
    fun unRegisterWithBackend() {
        try {
            val sdkManager: TelmerexMobileSdkManager? = sdkManager
            if (sdkManager != null) {
                if (sdkManager.isStarted && sdkManager.isRegisteredToBackend) {
                    sdkManager.unregisterWithBackend()
                } else {
                    OFSLogger.i(
                        TAG,
                        "unRegisterWithBackend: Not regitsered with Backend or SDK not started."
                    )
                }
            }
        } catch (e: SdkException) {
            OFSLogger.e(
                TAG,
                "unRegisterWithBackend: Exception : ${e.message}"
            )
        }
    }

    /**
     * Initiates only when the SDK is started and not yet registered. An already registered device
     * gets no registration state update from this call. A failed request clears the in-progress
     * flag so the user can retry.
     */
    fun startRegistrationProcess() {
        try {
            // The return inside run leaves startRegistrationProcess itself, not just the lambda.
            val sdkManager: TelmerexMobileSdkManager = sdkManager ?: run {
                OFSLogger.i(
                    TAG,
                    "startRegistrationProcess : sdk manager is null"
                )
                return
            }
            if (!sdkManager.isStarted) {
                startMobileSdkManager()
            }
            if (sdkManager.isStarted) {
                OFSLogger.i(
                    TAG,
                    "startRegistrationProcess : Is registered to Backend : " + sdkManager.isRegisteredToBackend
                )
                if (!sdkManager.isRegisteredToBackend) {
                    if (mInitiateRegistrationInProgress) {
                        OFSLogger.i(
                            TAG,
                            "startRegistrationProcess: Initiate Registration in progress.Returing from execution block."
                        )
                        return
                    }
                    OFSLogger.i(
                        TAG,
                        "startRegistrationProcess : Initiate Registration With Backend Started.",
                    )
                    // The STARTED update and the flag come before the SDK call, which is why the
                    // catch block clears the flag and reports INITIATE_REGISTRATION_FAILED.
                    KSOfflineCallbackManager.sendRegistrationStateUpdate(
                        OFSRegistrationState.INITIATE_REGISTRATION_STARTED,
                        "Initiate Registration With Backend Started."
                    )
                    mInitiateRegistrationInProgress = true

                    // The identifier is the fixed prefix followed directly by the stored unique
                    // user id, sent with no confirmation method. The result returns through
                    // backendRegistrationInitializedEvent.
                    this.sdkManager?.initiateRegistrationWithBackend(
                        "42433229-" + KSOfflineAppPreference.getUniqueUserId(),
                        LcConfirmationMethod.NONE
                    )
                }
            }
        } catch (e: SdkException) {
            mInitiateRegistrationInProgress = false
            OFSLogger.e(
                TAG,
                "startRegistrationProcess : Exception",
                e,
            )
            KSOfflineCallbackManager.sendRegistrationStateUpdate(
                OFSRegistrationState.INITIATE_REGISTRATION_FAILED,
                "An error occurred while preparing your key. Please try again after\n1. Closing the app completely and reopening it \nOR \n2. Refreshing the reader list by going to Account > Settings > Update Readers"
            )
        }
    }

    /**
     * Called when initiate registration with the backend has finished.
     */
    override fun backendRegistrationInitializedEvent(status: SdkStatus?) {
        // On success two updates go out in order, INITIATE_REGISTRATION_COMPLETED then
        // BACKEND_REGISTRATION_STARTED, before the second stage begins. The in-progress flag stays
        // set until backendRegistrationFinishedEvent.
        if (status!!.isSuccess) {
            OFSLogger.i(
                TAG,
                "backendRegistrationInitializedEvent : Initiate Registration With Backend Completed."
            )
            KSOfflineCallbackManager.sendRegistrationStateUpdate(
                OFSRegistrationState.INITIATE_REGISTRATION_COMPLETED,
                "Initiate Registration With Backend Completed."
            )
            KSOfflineCallbackManager.sendRegistrationStateUpdate(
                OFSRegistrationState.BACKEND_REGISTRATION_STARTED,
                "Registration With Backend started."
            )
            registerWithBackend()
        } else {
            // Clearing the flag here lets the next startRegistrationProcess call initiate again.
            mInitiateRegistrationInProgress = false
            OFSLogger.i(
                TAG,
                "backendRegistrationInitializedEvent : Initiate Registration With Backend Failed With Error : ${status.reason?.errorDescription}."
            )
            // on a general error from the backend, create the user token again (only once)
            if (status.reason?.sdkErrorCode == SdkErrorReason.SdkError.GENERAL_ERROR) {

                // Example: the first GENERAL_ERROR regenerates the token and sets the flag false,
                // so a later GENERAL_ERROR from either stage only sends the failure update.
                if (callOneLastTime) {
                    Utils.createUserToken()
                    callOneLastTime = false
                }
            }

            KSOfflineCallbackManager.sendRegistrationStateUpdate(
                OFSRegistrationState.INITIATE_REGISTRATION_FAILED,
                "An error occurred while preparing your key. Please try again after\n1. Closing the app completely and reopening it \nOR \n2. Refreshing the reader list by going to Account > Settings > Update Readers"
            )
        }
    }

    /**
     * Second registration stage, using the stored token. It does nothing when sdkManager is null,
     * and its result arrives through backendRegistrationFinishedEvent.
     */
    fun registerWithBackend() {
        sdkManager?.registerWithBackend(KSOfflineAppPreference.getToken())
    }

    /**
     * Called after registration with backend has been finished.
     */
    override fun backendRegistrationFinishedEvent(status: SdkStatus?) {
        OFSLogger.i(
            TAG,
            "backendRegistrationFinishedEvent: sdkManager isStarted : ${sdkManager?.isStarted} , sdkManager isRegisteredToBackend : ${sdkManager?.isRegisteredToBackend}"
        )
        // Cleared whatever the outcome, which ends the guard begun in startRegistrationProcess.
        mInitiateRegistrationInProgress = false
        if (status!!.isSuccess) {

            KSOfflineCallbackManager.sendRegistrationStateUpdate(
                OFSRegistrationState.BACKEND_REGISTRATION_COMPLETED,
                "Final Registration With Backend Completed."
            )

            try {
                // Only SdkException is caught, and it is logged; the COMPLETED update has already
                // been sent at this point.
                activateBleWithPermissionCheck()
            } catch (e: SdkException) {
                OFSLogger.e(
                    TAG,
                    "activateInterfaces : Could not activate interface ",
                    e
                )
            }
        } else {
            OFSLogger.i(
                TAG,
                "backendRegistrationInitializedEvent : Final Registration With Backend Failed With Error : ${status.reason?.errorDescription}."
            )

            // on a general error from the backend, create the user token again (only once)
            if (status.reason?.sdkErrorCode == SdkErrorReason.SdkError.GENERAL_ERROR) {

                if (callOneLastTime) {
                    Utils.createUserToken()
                    callOneLastTime = false
                }
            }
            KSOfflineCallbackManager.sendRegistrationStateUpdate(
                OFSRegistrationState.BACKEND_REGISTRATION_FAILED,
                "An error occurred while preparing your key. Please try again after\n1. Closing the app completely and reopening it \nOR \n2. Refreshing the reader list by going to Account > Settings > Update Readers"
            )
        }
    }

    /**
     * Called when synchronization with backend started.
     */
    override fun backendSynchronizeStartEvent() {
        OFSLogger.i(
            TAG,
            "backendSynchronizeStartEvent"
        )
        mSyncInProgress = true
        KSOfflineCallbackManager.sendSyncStateUpdate(
            OFSSyncState.SYNC_STARTED,
            "Sync With Backend Started."
        )
    }

    /**
     * Called when backend synchronization was finished.
     */
    override fun backendSynchronizeDoneEvent(status: SdkStatus?) {

        OFSLogger.i(
            TAG,
            "backendSynchronizeDoneEvent ${status?.isSuccess}"
        )
        // Cleared before the status is checked, so a failed sync does not block the next
        // startSyncWithBackend call.
        mSyncInProgress = false
        if (status!!.isSuccess) {

            KSOfflineCallbackManager.sendSyncStateUpdate(
                OFSSyncState.SYNC_COMPLETED,
                "Sync With Backend Completed."
            )

            try {
                // The count of DEPLOYED files after a successful sync decides the next step: one
                // or more marks the RF interface active, and zero schedules another sync.
                val list = sdkManager?.getAllNeonFilesWithState(
                    NeonFileState.DEPLOYED
                )
                if (list!!.isNotEmpty()) {
                    OFSLogger.i(
                        TAG,
                        "getAllFilesWithState : File Found count " + list.size
                    )
                    InternalTelmerexSDKManager.markRFInterfaceActive()
                } else {
                    OFSLogger.i(
                        TAG,
                        "getAllFilesWithState : No Deployed Files found."
                    )
                    val prevStored = KSOfflineAppPreference.getDeployedKeyStatus()
                    OFSLogger.i(
                        TAG,
                        "getAllFilesWithState : prev stored Files data : ${prevStored}"
                    )
                    // Each successful sync that finds no deployed files schedules another one. The
                    // loop runs about every three seconds until a file is deployed, a sync fails,
                    // or startSyncWithBackend skips because the SDK is not started or not
                    // registered.
                    retrySync()
                }
            } catch (e: SdkException) {
                OFSLogger.e(
                    TAG,
                    "getAllFilesWithState : Exception",
                    e
                )
            }
        } else {
            OFSLogger.i(
                TAG,
                "backendSynchronizeDoneEvent : Sync With Backend Failed With Error Code : ${status.reason?.errorCode} : Error Description : ${status.reason?.errorDescription}."
            )
            KSOfflineCallbackManager.sendSyncStateUpdate(
                OFSSyncState.SYNC_FAILED,
                "An error occurred while preparing your key. Please try again after\n1. Closing the app completely and reopening it \nOR \n2. Refreshing the reader list by going to Account > Settings > Update Readers"
            )
        }
    }

    /**
     * Called after un-registration from backend.
     */
    override fun backendUnregisteredEvent(status: SdkStatus?) {
        OFSLogger.i(
            TAG,
            "backendUnregisteredEvent: ${status?.isSuccess}"
        )
        if (status!!.isSuccess) {
            try {
                // After a successful unregistration this object stops receiving backend events, so
                // init must run again before registration events can arrive.
                sdkManager?.unregisterAnyEvents(this)
            } catch (e: SdkException) {
                OFSLogger.e(
                    TAG,
                    "backendUnregisteredEvent: Exception ${e.message}"
                )
            }
        }
    }

    /**
     * The sync runs on the main thread 3000 ms after the call; the Handler is created fresh on
     * each call.
     */
    fun retrySync() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            startSyncWithBackend()
        }, 3000)
    }

    /**
     * Does anything only when both Utils.checkPermissions and the RF hardware check pass.
     * Otherwise it returns silently.
     */
    fun activateBleWithPermissionCheck() {
        OFSLogger.i(TAG, "activateBleWithPermissionCheck: No runtime permission required.")
        if (Utils.checkPermissions()) {
            if (InternalTelmerexSDKManager.isRFInterfaceHardwareSupported()) {
                OFSLogger.i(
                    TAG, "activateBleInterface: Preference KeyId : ${
                        KSOfflineAppPreference.getKeyId()
                    }"
                )
                // A null or empty key id leads to the create-card API, whose listener ignores
                // every state update. A stored key id starts a sync instead.
                if (KSOfflineAppPreference.getKeyId().isNullOrEmpty()) {
                    Utils.callCreateCardApi(object :
                        KSOfflineDormakabaCredentialStateListener {
                        override fun onCredentialStateUpdate(
                            step: OFSCardCredentialState,
                            value: String?
                        ) {

                        }
                    })
                } else {
                    startSyncWithBackend()
                }

            }
        }
    }
}
