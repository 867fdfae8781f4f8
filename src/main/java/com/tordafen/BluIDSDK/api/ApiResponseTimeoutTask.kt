/*
 * Reports a device API timeout: run hands the callback a DEVICE_API_TIMEOUT error and a null
 * response, then removes apiType from the owner's m_asyncCallbacks.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType

class ApiResponseTimeoutTask(
    private val apiCallback: (BluIDSDKError?, ByteArray?) -> Unit,
    private val owner: BluPOINTAPI,
    private val apiType: Byte
) {
    fun run() {
        val timeoutError = BluIDSDKError(BluIDSDKErrorType.DEVICE_API_TIMEOUT)
        apiCallback(timeoutError, null)
        owner.m_asyncCallbacks.remove(apiType)
    }
}
