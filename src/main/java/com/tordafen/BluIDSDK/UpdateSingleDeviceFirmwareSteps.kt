/*
 * Runs one device through the firmware update. It first drops an already-installed stack file from
 * the list. It then switches the device to non-encrypted bootloader mode and polls until the
 * device drops off or reports boot mode. After that it reconnects and hands off to
 * internalUpdateFirmware. Every outcome resumes the shared continuation at most once: the
 * didRespond flag is checked and set before each resume, and it is also passed on to
 * internalUpdateFirmware.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.FirmwareFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun updateSingleDeviceFirmwareSteps(idsdk: BluIDSDK, pointapi: BluPOINTAPI,
                                                     deviceID: String, continuation: Continuation<BluIDSDKError?>, didRespond: Ref.BooleanRef,
                                                     firmwareFiles: Ref.ObjectRef<ArrayList<FirmwareFile>>, onProgress: (String, Int) -> Unit) {
    // A null version skips the pruning, so every file stays in the list.
    val deviceVersion = pointapi.getStackVersionOfDevice().version
    // Drop the stack firmware file when the device already runs that version.
    deviceVersion?.let {
        // A file is removed only when both its type and its version match, ignoring case. For
        // example, a stack file at version "1.2" on a device at "1.2" is dropped, while non-stack
        // files are always kept.
        firmwareFiles.element = ArrayList(firmwareFiles.element.filter { !(it.firmwareType.equals(Integrator_Constants.FIRMWARE_STACK_GUID,true) and it.version.equals(deviceVersion,true)) })
    }
    // Step1 --> Set device in non-encrypted mode.
    val deviceSetInterfaceError = pointapi.setBootloaderNonEncrypted()
    // A non-null result means the bootloader switch failed, and that error is passed through to
    // the caller unchanged.
    if (deviceSetInterfaceError != null) {
        idsdk.m_ignoreDisconnect.remove(deviceID)
        if (!didRespond.element) {
            didRespond.element = true
            continuation.resume(deviceSetInterfaceError)
        }
        return
    }
    // Step2 --> Wait for device to disconnect
    var retry = 0
    // This polls for at most 20 seconds, once per second, and stops early when the device is gone
    // or is in BluBOOTMode.
    while (retry < 20) {
        if (idsdk.m_bleCentral.getConnectedDevice(deviceID) == null) break
        if (idsdk.m_bleCentral.getConnectedDevice(deviceID)?.getDeviceState() == DeviceMode.BluBOOTMode)
            break
        delay(1000L)
        retry++
    }

    // retry reaches 20 only when no check ever broke out of the loop.
    if (retry == 20) {
        idsdk.m_ignoreDisconnect.remove(deviceID)
        if (!didRespond.element) {
            didRespond.element = true
            continuation.resume(BluIDSDKError(BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED, "Device did not disconnect after firmware update"))
        }
        return
    }
    //Step3 --> Re-connect to device
    idsdk.m_bleCentral.connectDevice(deviceID, idsdk.m_activity.applicationContext,
        onConnect = { status, _ ->
            if (!status) {
                idsdk.m_ignoreDisconnect.remove(deviceID)
                if (!didRespond.element) {
                    didRespond.element = true
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE))
                }
            } else {
                // The connect callback can report success while the device lookup still returns
                // null, so that case is treated as a connect failure.
                val device = idsdk.m_bleCentral.getConnectedDevice(deviceID)
                if (device == null) {
                    idsdk.m_ignoreDisconnect.remove(deviceID)
                    if (!didRespond.element) {
                        didRespond.element = true
                        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE))
                    }
                }
                // The update runs in a new scope on Dispatchers.Default, not tied to the caller.
                // It receives the same didRespond flag and continuation, so it reports the final
                // result itself.
                device?.let { device ->
                    CoroutineScope(Dispatchers.Default).launch {
                        idsdk.internalUpdateFirmware(deviceID, didRespond, continuation, onProgress, device, firmwareFiles.element)
                    }
                }
            }
        },
        onDisconnect = { id ->
            if (!idsdk.m_ignoreDisconnect.contains(id)) {
                // While device disconnect during firmware update then returns error.
                val device = idsdk.m_bleCentral.getConnectedDevice(id)
                // Disconnects for IDs in m_ignoreDisconnect are ignored. Any other disconnect is
                // an error unless the updater flagged it as a safe disconnect.
                if (device == null || !device.m_firmwareUpdater.m_isSafeDisconnect) {
                    if (!didRespond.element) {
                        didRespond.element = true
                        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE))
                    }
                }

            }
        })
}
