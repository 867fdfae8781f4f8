/*
 * Holds at most one state listener and one reader listener, and forwards SDK events to whichever
 * is registered at the moment of the call. Registering replaces any earlier listener rather than
 * adding another. Registration, key file and sync updates go to the state listener; reader
 * reports, errors, connects and disconnects go to the reader listener. When no listener is
 * registered, an event is dropped without error.
 */
package com.dallanex.dormakabaSDK.managers

import com.google.gson.Gson
import com.dallanex.dormakabaSDK.callbacks.KSOfflineDormakabaStateListener
import com.dallanex.dormakabaSDK.callbacks.KSOfflineReaderListener
import com.dallanex.dormakabaSDK.dataModels.KSOfflineBLEReader
import com.dallanex.dormakabaSDK.dataModels.KSOfflineReaderError
import com.dallanex.dormakabaSDK.logger.OFSLogger
import com.dallanex.dormakabaSDK.utility.OFSKeyFileState
import com.dallanex.dormakabaSDK.utility.OFSRegistrationState
import com.dallanex.dormakabaSDK.utility.OFSSyncState

object KSOfflineCallbackManager {
    private val TAG: String = KSOfflineCallbackManager::class.java.simpleName
    /**
     * Only one state listener is kept, so a second register call replaces the first and the
     * earlier one stops getting updates.
     */
    private var stateListener: KSOfflineDormakabaStateListener? = null
    private var offlineReaderCallback: KSOfflineReaderListener? = null


    fun registerOfflineListener(callback: KSOfflineDormakabaStateListener) {
        OFSLogger.i(TAG, "registerOfflineListener: invoke")
        stateListener = callback
    }

    fun unregisterOfflineListener() {
        OFSLogger.i(TAG, "unregisterOfflineListener: invoke")
        stateListener = null
    }

    fun registerOfflineReaderListener(callback: KSOfflineReaderListener) {
        OFSLogger.i(TAG, "registerOfflineReaderListener: invoke")
        offlineReaderCallback = callback
    }

    fun unregisterOfflineReaderListener() {
        OFSLogger.i(TAG, "unregisterOfflineReaderListener: invoke")
        offlineReaderCallback = null
        // Besides clearing the reader listener, this also tells InternalTelmerexSDKManager to drop
        // its event listeners; unregisterOfflineListener does not do that.
        InternalTelmerexSDKManager.unRegisterEventsListeners()
    }

    fun sendRegistrationStateUpdate(state: OFSRegistrationState, message: String? = null) {
        OFSLogger.i(TAG, "sendRegistrationStateUpdate: ")
        // With no listener registered the update is lost rather than queued; message defaults to
        // null when the caller leaves it out.
        stateListener?.onStateUpdate(state, message)
    }

    fun sendKeyFileStateUpdate(state: OFSKeyFileState, message: String?) {
        OFSLogger.i(TAG, "sendKeyFileStateUpdate: status:$state")
        stateListener?.onKeyStateUpdate(state, message)
    }

    internal fun sendReaderReportUpdate(reader: KSOfflineBLEReader) {
        if (offlineReaderCallback != null) {
            // Each report reaches exactly one callback: a reader with isAccessGranted true goes to
            // onReaderUnlocked, any other reader goes to onReaderFound.
            if (reader.isAccessGranted) {
                OFSLogger.i(TAG, "sendReaderReportUpdate: onReaderUnlocked.")
                offlineReaderCallback?.onReaderUnlocked(reader)
            } else {
                OFSLogger.i(TAG, "sendReaderReportUpdate: onReaderFound.")
                offlineReaderCallback?.onReaderFound(reader)
            }

        }
    }

    internal fun sendReaderErrorUpdate(errorCode: Int, message: String?) {
        if (offlineReaderCallback != null) {
            // The error object is built and logged only when a reader listener exists, so an error
            // sent while none is registered leaves no log line.
            val offlineReaderError = KSOfflineReaderError()
            offlineReaderError.errorCode = errorCode
            offlineReaderError.errorMessage = message
            OFSLogger.e(TAG, " error code is " + offlineReaderError.errorCode + " & message is " + offlineReaderError.errorMessage)
            offlineReaderCallback?.onError(offlineReaderError)

        }
    }

    internal fun sendReaderConnectEvent(reader: KSOfflineBLEReader) {
        if (offlineReaderCallback != null) {
            // Gson serializes the reader to JSON only for this log line, and only when a listener
            // is registered.
            OFSLogger.i(TAG, "sendReaderConnectEvent: onReaderConnect with reader " + Gson().toJson(reader))
            offlineReaderCallback?.onReaderConnect(reader)
        }
    }

    internal fun sendReaderDisConnectEvent(reader: KSOfflineBLEReader) {
        if (offlineReaderCallback != null) {
            OFSLogger.i(TAG, "sendReaderDisConnectEvent: onReaderDisConnect with reader " + Gson().toJson(reader))
            offlineReaderCallback?.onReaderDisConnect(reader)
        }
    }

    fun sendSyncStateUpdate(state: OFSSyncState, message: String? = null) {
        OFSLogger.i(TAG, "sendSyncStateUpdate:")
        stateListener?.onSyncStateUpdate(state, message)
    }

}
