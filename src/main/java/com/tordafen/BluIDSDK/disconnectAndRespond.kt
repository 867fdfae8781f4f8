/*
 * Sets the caller's shared disconnect flag, disconnects the device, sets the shared responded
 * flag, then reports the unlock error with a null value.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import kotlin.jvm.internal.Ref

internal suspend fun BluIDSDK.disconnectAndRespond(
    isDisconnected: Ref.BooleanRef,
    deviceID: String, didRespond: Ref.BooleanRef, onResponse: (BluIDSDKError?, Long?) -> Unit, unlockError: BluIDSDKError?
) {
    isDisconnected.element = true
    m_bleCentral.disconnectDevice(deviceID)
    didRespond.element = true
    onResponse(unlockError, null)
}
