/*
 * Ends a credential attempt that failed because the device was not found. It first disconnects the
 * device through the authenticator, then resumes the waiting caller with DEVICE_INVALID_RESPONSE
 * if no answer was sent yet. Finally it stamps the last-authenticated time and clears the
 * transferring flag.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class DeviceNotFoundResponder(
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<BluIDSDKError?>,
    private val authenticator: AutoAuthenticator,
    private val isDeviceDisconnected: Ref.BooleanRef,
    private val deviceID: String
) {
    suspend fun run() {
        this.authenticator.internalDisconnectDevice(this.isDeviceDisconnected, deviceID)
        // The shared flag lets only the first responder resume the continuation, because a second
        // resume would throw.
        if (!this.didRespond.element) {
            this.didRespond.element = true
            this.continuation.resumeWith(Result.success(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)))
        }
        PrintLogger.logDebug(this.authenticator.TAG,"Device not found. Error: ${BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)}")
        // The attempt counts as finished for timing even though it failed.
        this.authenticator.m_lastAuthenticated = System.currentTimeMillis()
        this.authenticator.m_isTransferringCredentials = false
    }
}
