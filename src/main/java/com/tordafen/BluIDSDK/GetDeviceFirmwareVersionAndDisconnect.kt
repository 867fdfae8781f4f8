/*
 * Reads a device's firmware version, then disconnects the device and clears its pending-request
 * entry before resuming the caller with the response.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal suspend fun BluIDSDK.getDeviceFirmwareVersionAndDisconnect(
    isDisconnected: Ref.BooleanRef,
    bluPOINTAPI: BluPOINTAPI,
    deviceId: String,
    continuation: Continuation<GetFirmwareVersionOfDeviceResponse>
) {
    // The caller's shared flag becomes true before the firmware read begins, not after the
    // disconnect.
    isDisconnected.element = true
    val response = bluPOINTAPI.getFirmwareVersionOfDevice()
    m_bleCentral.disconnectDevice(deviceId)
    m_isAPIRequested.remove(deviceId)
    continuation.resume(response)
}
