package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes only with the factory reset result. A reboot runs only after a successful reset, and a
 * reboot error is logged but never reaches the caller.
 */
internal suspend fun BluIDSDK.factoryResetAndReboot(
    bluPOINTAPI: BluPOINTAPI,
    deviceId: String,
    continuation: Continuation<BluIDSDKError?>
) {
    // Call factory reset on the device
    val factoryResetError = bluPOINTAPI.factoryReset()

    // Print the error message from factory reset
    print("factoryReset error: $factoryResetError")
    PrintLogger.logDebug("log string : ", "factoryReset error: $factoryResetError")

    // Check if factory reset was successful
    if (factoryResetError == null) {
        // Reboot the device after factory reset
        val rebootResponse = rebootDevice(deviceId, null)

        // Print the error (if any) from reboot operation
        print("rebootDevice error : ${rebootResponse.error}")
        PrintLogger.logDebug(
            TAG, "rebootDevice error : ${rebootResponse.error}"
        )

        // Remove the device from the m_isAPIRequested list
        m_isAPIRequested.remove(deviceId)

        // Resume with the factory reset error
        continuation.resume(factoryResetError)

        // This return stops the continuation from being resumed a second time below, which would
        // throw.
        return
    }

    // Remove the device from the m_isAPIRequested list (even if factory reset failed)
    m_isAPIRequested.remove(deviceId)

    // Resume with the factory reset error
    continuation.resume(factoryResetError)
}
