/*
 * Reads a connected device's BLE transmit strength and passes the response to the waiting
 * continuation.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GetStrengthResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun BluIDSDK.getBleTxPowerLevelBody(deviceId: String, continuation: Continuation<GetStrengthResponse>) {
    // If the device is not connected, this resumes with a connect-failure error and null data,
    // then returns, so getStrength is never called.
    val device = this.m_bleCentral.getConnectedDevice(deviceId) ?: return continuation.resume(
        GetStrengthResponse(
            BluIDSDKError(
                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                "Unable to connect device $deviceId"
            ),
            null
        )
    )

    val response = device.getStrength()

    continuation.resume(response)
}
