/*
 * updateDeviceKeysResult sends the key to the device and resumes the given continuation with the
 * result, either null or an error.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun updateDeviceKeysResult(pointapi: BluPOINTAPI, key: String, continuation: Continuation<BluIDSDKError?>) {
    continuation.resume(pointapi.updateKeys(key))
}
