/*
 * Looks up a device that is already connected and, only if one is found, fetches its firmware
 * version on a background coroutine and then calls onComplete with the result.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun BluIDSDK.requestDeviceFirmwareVersion(
    deviceID: String,
    onComplete: (GetFirmwareVersionOfDeviceResponse) -> Unit
) {
    PrintLogger.logError(TAG, " before m_bleCentral.connectDevice")
    val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)

    connectedDevice?.let {

        PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")

        // The function returns before this coroutine finishes, so onComplete runs later on a
        // Default dispatcher thread.
        CoroutineScope(Dispatchers.Default).launch {
           connectedDevice.getFirmwareVersionOfDevice().let {
                onComplete(it)
                PrintLogger.logError(TAG, "After m_bleCentral.connectDevice ${it}")

            }
        }

    }


    PrintLogger.logError(TAG, "After m_bleCentral.connectDevice")

}
