/*
 * Turns a device reply into a GetDeviceCCMKeyResponse and resumes the waiting coroutine with it.
 * Before resuming, it removes apiType from the owner's m_asyncCallbacks.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GetDeviceCCMKeyResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetDeviceCcmKeyCallback(
    private val owner: BluPOINTAPI,
    private val apiType: Byte,
    private val continuation: Continuation<GetDeviceCCMKeyResponse>
) {
    operator fun invoke(error: BluIDSDKError?, response: ByteArray?) {
        owner.m_asyncCallbacks.remove(apiType)
        if (error != null) {
            continuation.resume(GetDeviceCCMKeyResponse(error, null))
        } else if (response != null && response.isNotEmpty()) {
            continuation.resume(GetDeviceCCMKeyResponse(null, response))
        } else {
            // A null or zero-length response with no error counts as invalid, so the caller gets
            // either an error or non-empty key bytes, never both and never neither.
            continuation.resume(GetDeviceCCMKeyResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
        }
    }
}
