/*
 * Sends the CCM key request payload to the device through owner.sendData under apiType, and
 * resumes the continuation only when that send fails.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GetDeviceCCMKeyResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetDeviceCcmKeyTask(
    private val owner: BluPOINTAPI,
    private val apiType: Byte,
    private val payload: ArrayList<Byte>,
    private val continuation: Continuation<GetDeviceCCMKeyResponse>
) {
    suspend fun run() {
        val flag = owner.sendData(apiType, payload)
        // A false return resumes with a DEVICE_COMMUNICATION_ERROR and no key. On success run
        // returns without resuming, and GetDeviceCcmKeyCallback can later resume the same
        // continuation type with the reply.
        if (!flag) {
            continuation.resume(
                GetDeviceCCMKeyResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        "Unable to transfer data to BLE"
                    ),
                    null
                )
            )
        }
    }
}
