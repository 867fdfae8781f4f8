/*
 * Sends a CCM credential payload to the device. run converts the ByteArray with
 * CommonsUtils.byteArrayToWrapperList into the list form that sendData accepts, then sends it
 * under apiType.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.CommonsUtils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TransferCredentialsCcmTask(
    private val owner: BluPOINTAPI,
    private val apiType: Byte,
    private val ccmPayload: ByteArray,
    private val continuation: Continuation<BluIDSDKError?>
) {
    suspend fun run() {
        val flatBytes = CommonsUtils.byteArrayToWrapperList(ccmPayload)
        val flag = owner.sendData(apiType, flatBytes)
        // A failed send resumes with DEVICE_COMMUNICATION_ERROR. A successful one returns without
        // resuming, so the reply handler resumes instead.
        if (!flag) {
            continuation.resume(
                BluIDSDKError(
                    BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                    "Unable to transfer data to BLE"
                )
            )
        }
    }
}
