/*
 * updateNextFirmwareDevice moves a multi-device firmware update to its next device with no pause.
 * It passes deviceList at the shared index to BluIDSDK.internalUpdateNextDevice, along with the
 * shared result map, the didRespond flag and the continuation.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

private suspend fun updateNextFirmwareDevice(
    deviceList: ArrayList<String>,
    index: Ref.IntRef,
    idsdk: BluIDSDK,
    firmwareFilesResponse: FirmwareFilesResponse,
    multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
    didRespond: Ref.BooleanRef,
    continuation: Continuation<Map<String, BluIDSDKError?>?>,
    progressHandler: (String, Int?, BluIDSDKError?) -> Unit
) {
    // index.element++ reads before incrementing, so an index of 0 updates deviceList[0] and leaves
    // 1 for the next call.
    BluIDSDK.internalUpdateNextDevice(
        idsdk, firmwareFilesResponse,
        multiFirmwareUpdateResponse, index, deviceList, didRespond, continuation, progressHandler, deviceList[index.element++]
    )
}
