/*
 * Fires connection-state callbacks; nullable callbacks are called through ?.invoke, so one that is
 * unset is skipped without error.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.api.BluPOINTAPI

fun notifyConnected(connectedCallback: (Boolean) -> Unit) {
    connectedCallback.invoke(true)
}

fun notifySoftDisconnect(bluPOINTAPI: BluPOINTAPI) {
    bluPOINTAPI.onSoftDisconnect?.invoke()
}

fun notifySoftDisconnectAgain(bluPOINTAPI: BluPOINTAPI) {
    bluPOINTAPI.onSoftDisconnect?.invoke()
}

/**
 * Signals the manual disconnect with true before handing the device address to the general
 * disconnect callback.
 */
fun handleManualDisconnect(central: BLECentral, deviceAddress: String) {
    central.onManualDisconnect?.invoke(true)
    central.m_disconnectCallback?.invoke(deviceAddress)
}

fun notifyDisconnectCallback(central: BLECentral, deviceAddress: String) {
    central.m_disconnectCallback?.invoke(deviceAddress)
}
