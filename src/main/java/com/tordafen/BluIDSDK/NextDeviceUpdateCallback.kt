/*
 * Runs one device's firmware update when invoked, then either resumes the waiting caller with the
 * result map or starts the remaining devices. The two invoke arguments are not read, so the call
 * itself is the trigger. Progress goes to progressHandler with a null error, and a final error
 * goes with a null percent. All run state lives in the shared Ref holders, and didRespond stops
 * this path from resuming the continuation a second time.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NextDeviceUpdateCallback(
    private val sdk: BluIDSDK,
    private val id: String,
    private val firmwareFilesResponse: FirmwareFilesResponse,
    private val multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
    private val index: Ref.IntRef,
    private val deviceList: ArrayList<String>,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<Map<String, BluIDSDKError?>?>,
    private val progressHandler: ((identifier: String, percent: Int?, error: BluIDSDKError?) -> Unit)
) : Function2<BluIDSDKError?, Long?, Unit> {
    override fun invoke(error: BluIDSDKError?, value: Long?) {
        CoroutineScope(Dispatchers.Default).launch {
            // Suspends until the single-device update returns. A non-null result is reported as
            // that device's error.
            val result = sdk.updateSingleDeviceFirmware(
                id,
                firmwareFilesResponse.files
            ) { deviceId, progress ->
                progressHandler(deviceId, progress, null)
            }
            result?.let { progressHandler(id, null, it) }
            // Stored even when null, so the map gets an entry for every device attempted.
            multiFirmwareUpdateResponse.element[id] = result

            // index has already moved past every started device, so this means nothing is left to
            // start.
            if (index.element >= deviceList.size) {
                PrintLogger.logOmkar("All devices are updated")
                if (!didRespond.element) {
                    didRespond.element = true
                    PrintLogger.logOmkar("Sending response all devices are updated")
                    continuation.resume(multiFirmwareUpdateResponse.element)
                }
            } else {
                // Runs updateRemainingDevices in a fresh coroutine, apart from the one that
                // finished this device.
                CoroutineScope(Dispatchers.Default).launch {
                    BluIDSDK.updateRemainingDevices(
                        deviceList,
                        index,
                        sdk,
                        firmwareFilesResponse,
                        multiFirmwareUpdateResponse,
                        didRespond,
                        continuation,
                        progressHandler
                    )
                }
            }
        }
    }
}
