/*
 * Reads device information from a device that is already connected and returns a response built
 * from its error and details; no connection is attempted.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.utils.PrintLogger

private suspend fun BluIDSDK.requestDeviceInformation(deviceID: String): DeviceInformationResponse {
    val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
    // Check that the device is connected
    connectedDevice?.let {
        PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
        val deviceInformationResponse = connectedDevice.deviceInformation()
        // Copies the device's error and details into a new response.
        return DeviceInformationResponse(
            deviceInformationResponse.error,
            deviceInformationResponse.deviceDetails
        )
    } ?: run {
        // With no connected device, the caller gets a DEVICE_CONNECT_FAILURE error with null
        // details rather than an exception.
        return DeviceInformationResponse(
            BluIDSDKError(
                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                "Unable to connect device $deviceID"
            ), null
        )
    }
}
