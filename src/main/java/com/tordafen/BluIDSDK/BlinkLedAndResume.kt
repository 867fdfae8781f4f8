/*
 * Clears the device's pending-request entry, blinks its LED through the given API, and then hands
 * the resulting error to the suspended caller.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun BluIDSDK.blinkLedAndResume(deviceId: String, continuation: Continuation<BluIDSDKError?>, bluPOINTAPI: BluPOINTAPI, timeInSeconds: Int?)
{
    m_isAPIRequested.remove(deviceId)
    val error = bluPOINTAPI.blinkLED(timeInSeconds)
    continuation.resume(error)
}
