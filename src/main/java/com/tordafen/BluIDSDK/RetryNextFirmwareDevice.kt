/*
 * retryNextFirmwareDevice waits one second and then hands the next device to
 * BluIDSDK.internalUpdateNextDevice. The postfix increment passes the current index and advances
 * the shared IntRef. For example, index 2 sends deviceList[2] and leaves 3. An out-of-range index
 * throws.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

private suspend fun retryNextFirmwareDevice(
    deviceList: ArrayList<String>,
    index: Ref.IntRef,
    idsdk: BluIDSDK,
    firmwareFilesResponse: FirmwareFilesResponse,
    multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
    didRespond: Ref.BooleanRef,
    continuation: Continuation<Map<String, BluIDSDKError?>?>,
    progressHandler: (String, Int?, BluIDSDKError?) -> Unit
) {
    // The pause suspends the coroutine rather than blocking its thread.
    delay(1000)
    BluIDSDK.internalUpdateNextDevice(
        idsdk, firmwareFilesResponse,
        multiFirmwareUpdateResponse, index, deviceList, didRespond, continuation, progressHandler, deviceList[index.element++]
    )
}
