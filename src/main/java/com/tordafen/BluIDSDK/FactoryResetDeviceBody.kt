/*
 * Looks up a connected device and starts its factory reset on a background coroutine. The caller's
 * continuation is resumed later by factoryResetAndReboot, or at once with a connection-lost error
 * when the device is not connected.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun BluIDSDK.factoryResetDeviceBody(deviceId: String, continuation: Continuation<BluIDSDKError?>) {
    PrintLogger.logError(TAG," before m_bleCentral.connectDevice")
    // Get device from connected devices
    val device = m_bleCentral.getConnectedDevice(deviceId)?: return continuation.resume(
        BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST)
    )
    PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")

    // A new scope on the default dispatcher means this function returns before the reset
    // completes.
    val scope = CoroutineScope(Dispatchers.Default)
    scope.launch {
        factoryResetAndReboot(bluPOINTAPI = device, deviceId = deviceId, continuation = continuation)
    }
}
