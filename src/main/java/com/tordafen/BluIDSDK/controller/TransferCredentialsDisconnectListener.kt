/*
 * Reacts to a device disconnect during a credentials transfer by failing the suspended caller with
 * DEVICE_CONNECT_FAILURE and resetting the authenticator's transfer state. It shares
 * isDeviceDisconnected, didRespond and the continuation with the connection callback, so whichever
 * path reports first wins and later calls do nothing.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class TransferCredentialsDisconnectListener(
    private val authenticator: AutoAuthenticator,
    private val isDeviceDisconnected: Ref.BooleanRef,
    private val timingLogs: Ref.ObjectRef<String>,
    private val startTime: Long,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<BluIDSDKError?>,
    private val deviceId: String
) : (String) -> Unit {
    override fun invoke(targetDeviceId: String) {
        PrintLogger.logError(authenticator.TAG, "onDisconnect ${isDeviceDisconnected.element}")
        PrintLogger.logDebug(authenticator.TAG, "onDisconnect transferCredentials")
        // Only the first disconnect is acted on; the flag it sets also makes the connection
        // callback stop before transferring.
        if (!isDeviceDisconnected.element) {
            isDeviceDisconnected.element = true
            val connectionTime = System.currentTimeMillis()
            timingLogs.element += "Device Disconnected:  ${connectionTime - startTime}\n"
            if (authenticator.m_enableFileLogging) {
                PrintLogger.logFile("", "Credentials Transfer: $targetDeviceId disconnected")
            }
            // Skip resuming if the connection callback or a responder has already answered through
            // didRespond.
            if (!didRespond.element) {
                didRespond.element = true
                continuation.resumeWith(
                    Result.success(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceId"
                        )
                    )
                )
            }
            // Stamp the time and clear the transferring flag so the authenticator no longer
            // reports a transfer in progress.
            authenticator.m_lastAuthenticated = System.currentTimeMillis()
            authenticator.m_isTransferringCredentials = false
            PrintLogger.logDebug(authenticator.TAG, "if (!isDeviceDisconnected) { m_isTransferringCredentials reset")
        }
    }
}
