package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError

// Disconnects the device if it is connected and clears its request and unlock state
private suspend fun BluIDSDK.lockDevice(
    deviceID: String
): BluIDSDKError? {
    val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
    if(connectedDevice != null) {
        m_bleCentral.disconnectDevice(deviceID)
    }

    // Request and unlock state are cleared even when the device was not connected; the result is
    // always null.
    m_isAPIRequested.remove(deviceID)
    m_isUnlocked.remove(deviceID)
    return null
}
