/*
 * Handles a device disconnect during a multi-device firmware run. It records a connection-lost
 * error for that device, then either finishes the run or moves on to the next queued device. The
 * result map, index and didRespond are Ref holders shared with the other update callbacks, and
 * they are changed in place so every callback sees the same progress. Disconnects listed in
 * sdk.m_ignoreDisconnect, or flagged through the device updater's m_isSafeDisconnect, are skipped
 * and change nothing.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceDisconnectHandler(
    private val sdk: BluIDSDK,
    private val multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
    private val index: Ref.IntRef,
    private val deviceList: ArrayList<String>,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<Map<String, BluIDSDKError?>?>,
    private val firmwareFilesResponse: FirmwareFilesResponse,
    private val progressHandler: (identifier: String, percent: Int?, error: BluIDSDKError?) -> Unit
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        PrintLogger.logOmkar("Multifirmware disconnect $id")
        if (sdk.m_ignoreDisconnect.contains(id)) {
            PrintLogger.logOmkar("Multifirmware disconnect:: skipping disconnect as there is ignoreDisconnect")
            return
        }
        val device = sdk.m_bleCentral.getConnectedDevice(id)

        if (device?.m_firmwareUpdater?.m_isSafeDisconnect == true) {
            PrintLogger.logOmkar("Multifirmware disconnect:: skipping disconnect as this is safe disconnect")
            return
        }

        // Recorded before the index check, so the map handed to the continuation already holds
        // this device's failure.
        multiFirmwareUpdateResponse.element[id] =
            BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST)

        // index points at the next device to start, so reaching deviceList.size means none are
        // left. For example, with 3 devices and index 3, the run ends here.
        if (index.element >= deviceList.size) {
            // didRespond is checked and then set so this path resumes the continuation only when
            // no earlier callback has already done so.
            if (!didRespond.element) {
                didRespond.element = true
                PrintLogger.logOmkar("Response to Multifirmware disconnect $id ")
                continuation.resume(multiFirmwareUpdateResponse.element)
            }
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                // After the pause, index is checked again because another callback may have
                // advanced it in the meantime.
                delay(1000)
                if (index.element < deviceList.size) {
                    PrintLogger.logOmkar("Continuing with next device $id")
                    // The post-increment claims the current slot and moves index on. For example,
                    // index 1 starts deviceList[1] and leaves index at 2.
                    val nextId = deviceList[index.element++]
                    BluIDSDK.internalUpdateNextDevice(
                        sdk,
                        firmwareFilesResponse,
                        multiFirmwareUpdateResponse,
                        index,
                        deviceList,
                        didRespond,
                        continuation,
                        progressHandler,
                        nextId
                    )
                }
            }
        }
    }
}
