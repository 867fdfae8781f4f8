/*
 * Sends true to the manual-disconnect listener, then the address to the disconnect callback.
 */
package com.tordafen.BluIDSDK.utils

fun notifyDisconnect(
    central: BLECentral,
    deviceAddress: String,
) {
    notifyTrueCallback(central.onManualDisconnect)
    central.m_disconnectCallback?.invoke(deviceAddress)
}
