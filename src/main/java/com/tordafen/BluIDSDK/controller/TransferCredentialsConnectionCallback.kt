/*
 * Handles the result of a connection attempt during a credentials transfer and settles a suspended
 * caller through a shared continuation. If the connection fails, or the device has no details, it
 * hands off to a responder on a Default-dispatcher coroutine. On success it records connection
 * timing and starts transferCredentialsAccess the same way. The Ref fields are shared with the
 * other transfer callbacks: didRespond keeps the continuation from being resumed twice, and
 * isDeviceDisconnected lets a disconnect seen elsewhere cut the transfer short. The exit paths
 * handled here directly stamp m_lastAuthenticated and clear m_isTransferringCredentials.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TransferCredentialsConnectionCallback(
    private val authenticator: AutoAuthenticator,
    private val deviceId: String,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<BluIDSDKError?>,
    private val isDeviceDisconnected: Ref.BooleanRef,
    private val logTransfer: (String) -> Unit,
    private val timingLogs: Ref.ObjectRef<String>,
    private val startTime: Long,
) : (Boolean, Device_Details?) -> Unit {
    /**
     * Invoked with the connection outcome; the responders and the transfer run on new coroutines,
     * so this callback returns without waiting for them.
     */
    override fun invoke(connected: Boolean, deviceDetails: Device_Details?) {
        if (!connected) {
            // An error has occurred and we couldn't connect to the device.
            CoroutineScope(Dispatchers.Default).launch {
                DeviceDisconnectedResponder(
                    didRespond,
                    continuation,
                    authenticator,
                    isDeviceDisconnected,
                    deviceId
                ).run()
            }
            return
        }

        // We've connected to the device. Starting transferring credentials.
        val pointapi = authenticator.m_bleCentral.getConnectedDevice(deviceId)
        if (pointapi != null) {
            pointapi.m_transferLogCB = logTransfer
            var connectionTime = System.currentTimeMillis()
            // Elapsed time from startTime; for example, startTime 1000 and now 1350 gives
            // "Connection Time:  350ms".
            timingLogs.element += "Connection Time:  ${connectionTime - startTime}ms\n"
            // A disconnect already flagged by the disconnect listener ends the transfer here
            // instead of starting it.
            if (isDeviceDisconnected.element) {
                if (authenticator.m_enableFileLogging) {
                    PrintLogger.logFile("", "Credentials Transfer: deviceConnectFailure")
                }
                // Resume only if no other path sharing didRespond has answered yet.
                if (!didRespond.element) {
                    didRespond.element = true
                    continuation.resumeWith(Result.success(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)))
                }
                PrintLogger.logDebug(authenticator.TAG, "Device disconnected. Error: ${BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)}")
                authenticator.m_lastAuthenticated = System.currentTimeMillis()
                authenticator.m_isTransferringCredentials = false
                return
            }
            connectionTime = System.currentTimeMillis()
            if (deviceDetails == null) {
                val deviceId = deviceId
                CoroutineScope(Dispatchers.Default).launch {
                    DeviceNotFoundResponder(
                        didRespond,
                        continuation,
                        authenticator,
                        isDeviceDisconnected,
                        deviceId
                    ).run()
                }

            } else {
                val deviceId = deviceId
                CoroutineScope(Dispatchers.Default).launch {

                    // connectionTime, read again just before this, is handed over boxed in a fresh
                    // LongRef.
                    transferCredentialsAccess(
                        pointapi,
                        didRespond,
                        continuation,
                        authenticator,
                        timingLogs,
                        Ref.LongRef().also { it.element = connectionTime },
                        deviceDetails,
                        isDeviceDisconnected,
                        deviceId
                    )
                }
            }
        } else {
            // Exit here if the connection is lost
            if (!didRespond.element) {
                didRespond.element = true
                continuation.resumeWith(Result.success(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST)))
            }

            // Stamp the time and clear the transferring flag, as the disconnected path above does.
            authenticator.m_lastAuthenticated = System.currentTimeMillis()
            authenticator.m_isTransferringCredentials = false
            PrintLogger.logDebug(authenticator.TAG, "bluPointAPI not found m_isTransferringCredentials reset")
        }
    }
}
