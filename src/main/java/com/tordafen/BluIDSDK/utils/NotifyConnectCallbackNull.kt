/*
 * Reports success with no details, then clears the connect callback so it fires once.
 */
package com.tordafen.BluIDSDK.utils

fun notifyConnectCallbackNull(central: BLECentral) {
    notifyTrueWithDetails(central.m_connectCallback, null)
    central.m_connectCallback = null
}
