/*
 * unlockDeviceAccessCheck unlocks a device in several steps. It reads a challenge from the device,
 * closes the link and sends the challenge to BluSKY for authorization. It then decodes the
 * returned token, reconnects and asks the device to unlock with the challenge's key set id and the
 * authorized key and token. Two shared refs tie it to its callers: didRespond makes onResponse
 * fire at most once across all paths, and isDisconnected is read after reconnecting and after
 * unlocking to detect a lost link. Most failure paths also drop deviceID from m_isAPIRequested,
 * and success records deviceID in m_isUnlocked.
 */
package com.tordafen.BluIDSDK

import android.util.Base64

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.AuthorizeDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun unlockDeviceAccessCheck(
    pointapi: BluPOINTAPI,
    isDisconnected: Ref.BooleanRef,
    idsdk: BluIDSDK,
    deviceID: String,
    didRespond: Ref.BooleanRef,
    onResponse: (error: BluIDSDKError?, expiresTime: Long?) -> Unit,
    deviceDetails: Device_Details?
) {
    // Get challenge
    var challengeResponse = pointapi.getChallenge()
    // The link stays closed during the remote authorization; the flag is set first so the state is
    // marked down before disconnect runs.
    if (!isDisconnected.element) {
        isDisconnected.element = true
        pointapi.disconnect()
    }
    // A device error ends the attempt and is passed through unchanged.
    if (challengeResponse.error != null) {
        idsdk.m_isAPIRequested.remove(deviceID)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(challengeResponse.error, null)
        }
        return
    }
    // A response with neither an error nor a challenge payload counts as an invalid device
    // response.
    if (challengeResponse.bluPOINTChallengeAdvance == null) {
        idsdk.m_isAPIRequested.remove(deviceID)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
        }
        return
    }
    // Perform remote authorization
    var authorizeChallenge: AuthorizeDeviceResponse = idsdk.m_BluSKYAPIClient.authorizeDevice(challengeResponse.bluPOINTChallengeAdvance!!)
    // BluSKY errors are forwarded as they are; the pending entry is cleared after answering rather
    // than before.
    if (authorizeChallenge.error != null) {
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(authorizeChallenge.error, null)
        }
        idsdk.m_isAPIRequested.remove(deviceID)
        return
    }
    if (authorizeChallenge.authorizeData == null) {
        idsdk.m_isAPIRequested.remove(deviceID)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
        }
        return
    }
    PrintLogger.logError(idsdk.TAG, "authorizeChallenge.tokenType received")
    // The tokenType field carries Base64 text, which is turned into the raw token bytes sent to
    // unlockDevice.
    val tokenBytes = Base64.decode(authorizeChallenge.authorizeData!!.tokenType, Base64.NO_WRAP)
    // Resetting the flag before connect means a true value afterwards was set by another holder of
    // the shared Ref while connecting.
    isDisconnected.element = false
    val connected: Boolean = pointapi.connect()
    // Either a failed connect or a link that dropped during it yields DEVICE_CONNECT_FAILURE.
    if (!connected || isDisconnected.element) {
        idsdk.m_isAPIRequested.remove(deviceID)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE), null)
        }
        return
    }
    val unlockError = pointapi.unlockDevice(
        challengeResponse.bluPOINTChallengeAdvance!!.keySetId,
        authorizeChallenge.authorizeData!!.key,
        tokenBytes
    )
    // A lost link is checked before unlockError, so it wins even if the unlock also returned an
    // error.
    if (isDisconnected.element) {
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(
                BluIDSDKError(
                    BluIDSDKErrorType.DEVICE_CONNECTION_LOST
                ), null
            )
        }
        return
    }
    // Unlock attempt failed: report the error asynchronously
    if (unlockError != null) {
        if (!didRespond.element) {
            CoroutineScope(Dispatchers.IO).launch {
                reportUnlockFailure(isDisconnected, idsdk, deviceID, didRespond, onResponse, unlockError)
            }
        }
        idsdk.m_isAPIRequested.remove(deviceID)

        return
    } else {
        // Device was unlocked successfully
        idsdk.m_isUnlocked.put(deviceID, true)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(null, challengeResponse.bluPOINTChallengeAdvance!!.expiresTime)
        }
    }
}

/**
 * Answers a failed unlock once, with the device's error; the shared didRespond keeps a later
 * answer from another path away.
 */
private fun reportUnlockFailure(
    isDisconnected: Ref.BooleanRef,
    idsdk: BluIDSDK,
    deviceID: String,
    didRespond: Ref.BooleanRef,
    onResponse: (error: BluIDSDKError?, expiresTime: Long?) -> Unit,
    unlockError: BluIDSDKError
) {
    PrintLogger.logError(idsdk.TAG, "unlock of $deviceID failed, disconnected ${isDisconnected.element}")
    if (!didRespond.element) {
        didRespond.element = true
        onResponse(unlockError, null)
    }
}
