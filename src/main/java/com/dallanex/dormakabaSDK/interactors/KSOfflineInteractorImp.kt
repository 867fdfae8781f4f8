/*
 * Implements KSOfflineInteractor by handing each call to shared singletons. Listener setup goes to
 * KSOfflineCallbackManager, SDK start, registration and sync go to DormakabaRegistration, and
 * key-file, RSSI and RF controls go to InternalTelmerexSDKManager. The class keeps no state beyond
 * its log tag, so every instance drives the same global objects. Unregistering removes the
 * deployed file, tells the backend, and then blanks the stored user id, token and key id.
 */
package com.dallanex.dormakabaSDK.interactors

import com.dallanex.dormakabaSDK.DormakabaRegistration
import com.dallanex.dormakabaSDK.OfflineLockManager
import com.dallanex.dormakabaSDK.callbacks.KSOfflineDormakabaCredentialStateListener
import com.dallanex.dormakabaSDK.callbacks.KSOfflineDormakabaStateListener
import com.dallanex.dormakabaSDK.callbacks.KSOfflineReaderListener
import com.dallanex.dormakabaSDK.logger.OFSLogger
import com.dallanex.dormakabaSDK.managers.InternalTelmerexSDKManager
import com.dallanex.dormakabaSDK.managers.KSOfflineCallbackManager
import com.dallanex.dormakabaSDK.utility.AppConstants
import com.dallanex.dormakabaSDK.utility.KSOfflineAppPreference
import com.dallanex.dormakabaSDK.utility.Utils

internal class KSOfflineInteractorImp : KSOfflineInteractor {

    private  val TAG = "KSOfflineInteractorImp"

    override fun registerStateListener(listener: KSOfflineDormakabaStateListener) {
        KSOfflineCallbackManager.registerOfflineListener(callback = listener)
    }

    override fun unregisterStateListener() {
        KSOfflineCallbackManager.unregisterOfflineListener()
    }

    override fun registerReaderListener(callback: KSOfflineReaderListener) {
        KSOfflineCallbackManager.registerOfflineReaderListener(callback = callback)
    }

    override fun unRegisterReaderListener() {
        KSOfflineCallbackManager.unregisterOfflineReaderListener()
    }

    override fun startMobileSDK() { DormakabaRegistration.startMobileSdkManager() }

    /**
     * Marking the key file inactive is done by passing false to isConnectionAllowed;
     * markFileActive passes true.
     */
    override fun markKeyFileDeActive() { InternalTelmerexSDKManager.isConnectionAllowed(false) }

    override fun markFileActive() { InternalTelmerexSDKManager.isConnectionAllowed(true) }

    override fun startRegistration() {
        // The flag is cleared before every registration start, so a run begins with it false even
        // if an earlier run set it.
        DormakabaRegistration.callOneLastTime = false
        DormakabaRegistration.startRegistrationProcess()
    }

    override fun startSynchronization() { DormakabaRegistration.startSyncWithBackend() }

    override fun unRegisterWithBackend() {
        InternalTelmerexSDKManager.removingDeployedNeonFile()
        DormakabaRegistration.unRegisterWithBackend()
        KSOfflineAppPreference.saveUniqueUserId("")
        KSOfflineAppPreference.saveToken("")
        KSOfflineAppPreference.saveKeyId("")
    }

    override fun setReaderConnectionTimeout(seconds: Int) {
        OFSLogger.i(TAG, "setReaderConnectionTimeout: setting up value : $seconds")
        // Stored as given with no range check; it is a global, so it applies to every instance.
        AppConstants.READER_CONNECTION_TIMEOUT = seconds
    }

    override fun setReaderUnlockRssi(value: Int) {
        InternalTelmerexSDKManager.setUnlockRssi(value)
    }

    override fun isRegisteredWithBackend(): Boolean {
        // Returns false if no application context has been set or no SDK manager instance exists;
        // otherwise both the started and registered flags must be true.
        OfflineLockManager.applicationContext ?: return false
        val telmerexSDKManager = InternalTelmerexSDKManager.getTelmerexSDKMangerInstance() ?: return false
        return telmerexSDKManager.isStarted && telmerexSDKManager.isRegisteredToBackend
    }

    override fun credentialStateListener(listener: KSOfflineDormakabaCredentialStateListener) {
        OFSLogger.i(TAG, "createCard : Credential Registration started.")
        Utils.callCreateCardApi(listener)
    }

    override fun setRFInterfaceActive() = InternalTelmerexSDKManager.markRFInterfaceActive()
}
