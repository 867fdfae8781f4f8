/*
 * Passes success and the device details to the pending connect callback, then clears it.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.models.Device_Details

fun notifyConnectedWithDetails(
    central: BLECentral,
    deviceInfo: Device_Details?,
) {
    notifyTrueWithDetails(central.m_connectCallback, deviceInfo)
    central.m_connectCallback = null
}
