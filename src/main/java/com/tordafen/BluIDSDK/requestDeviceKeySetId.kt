/*
 * Fetches the key set ID from a device that is already connected and returns the device's own
 * response unchanged.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse

private suspend fun BluIDSDK.requestDeviceKeySetId(
    deviceID: String
): GetKeySetIDResponse {
    val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
    // Check that the device is connected
    connectedDevice?.let {
        val keySetIdResponse = connectedDevice.getKeySetID()
        return keySetIdResponse
    } ?: run {
        // With no connected device, the response holds a DEVICE_CONNECT_FAILURE error and a null
        // second field.
        return GetKeySetIDResponse(
            BluIDSDKError(
                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                "Unable to connect device $deviceID"
            ), null
        )
    }
}
