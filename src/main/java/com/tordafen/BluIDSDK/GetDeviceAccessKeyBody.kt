/*
 * Fetches the access key from a connected device, logs the returned data at debug level, and
 * resumes the caller with the full response.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun BluIDSDK.getDeviceAccessKeyBody(deviceId: String, continuation: Continuation<GetDeviceKeyResponse>) {
    // If the device is not connected, this resumes with a connect-failure error that names the
    // device and carries no data, then returns.
    val device = this.m_bleCentral.getConnectedDevice(deviceId) ?: return continuation.resume(
        GetDeviceKeyResponse(
            BluIDSDKError(
                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                "Unable to connect device $deviceId"
            ),
            null
        )
    )

    val response = device.getDeviceKey()

    PrintLogger.logDebug(TAG, "getDeviceKey response ${response.data}")

    continuation.resume(response)
}
