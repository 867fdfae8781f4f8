/*
 * Declares what the app calls to run the offline-lock module: it registers listeners for state,
 * reader and credential events, starts the mobile SDK, registers, synchronizes and unregisters
 * with the backend, switches the key file and RF interface, and sets the reader timeout and unlock
 * RSSI.
 */
package com.dallanex.dormakabaSDK.interactors

import com.dallanex.dormakabaSDK.callbacks.KSOfflineDormakabaCredentialStateListener
import com.dallanex.dormakabaSDK.callbacks.KSOfflineDormakabaStateListener
import com.dallanex.dormakabaSDK.callbacks.KSOfflineReaderListener

/**
 * The offline-lock module's facade: listeners, the mobile SDK's start, registration and
 * synchronization with the backend, and the reader settings.
 */
interface KSOfflineInteractor {

    fun registerStateListener(listener: KSOfflineDormakabaStateListener)

    fun unregisterStateListener()

    fun registerReaderListener(callback: KSOfflineReaderListener)

    fun unRegisterReaderListener()

    fun startMobileSDK()

    fun markKeyFileDeActive()

    fun markFileActive()

    fun startRegistration()

    fun startSynchronization()

    fun unRegisterWithBackend()

    /**
     * The timeout is given in whole seconds.
     */
    fun setReaderConnectionTimeout(seconds: Int)

    fun setReaderUnlockRssi(value: Int)

    fun isRegisteredWithBackend(): Boolean

    fun credentialStateListener(listener: KSOfflineDormakabaCredentialStateListener)

    fun setRFInterfaceActive()
}
