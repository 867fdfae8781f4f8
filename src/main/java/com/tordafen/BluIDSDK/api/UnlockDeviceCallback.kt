/*
 * Handles the device's unlock reply. It logs at error level under owner.TAG, removes apiType from
 * m_asyncCallbacks, and resumes the continuation with the error argument; the response bytes are
 * ignored.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UnlockDeviceCallback(
    private val owner: BluPOINTAPI,
    private val apiType: Byte,
    private val continuation: Continuation<BluIDSDKError?>
) {
    operator fun invoke(error: BluIDSDKError?, response: ByteArray?) {
        PrintLogger.logError(owner.TAG, "unlock device response")
        owner.m_asyncCallbacks.remove(apiType)
        continuation.resume(error)
    }
}
