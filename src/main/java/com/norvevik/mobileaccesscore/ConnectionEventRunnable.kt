/*
 * Runs one of two actions chosen by id. With 0, outer is treated as the foreground listener and a
 * BLE scan error is reported. With 1, outer is treated as a no-argument function and called. Any
 * other id does nothing.
 */
package com.norvevik.mobileaccesscore

import kotlin.jvm.functions.Function0

class ConnectionEventRunnable(
    val outer: Any,
    val id: Int
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                outer as OpenpathForegroundService.ForegroundEventListenerImpl
                OpenpathLogging.d("handle ble scan error ${outer.service.networkReady} ${outer.service.eventHandler != null}")
                // networkReady is set before reporting, so repeated scan errors are reported once
                // until something sets it false again, as ReaderDiscoveredRunnable does.
                if (!outer.service.networkReady && outer.service.eventHandler != null) {
                    outer.service.networkReady = true
                    outer.service.eventHandler!!.onBluetoothError(
                        OpenpathResponse(
                            ErrorCode.BLE_SCAN_ERROR.toError(outer.service.applicationContext, null)
                        )
                    )
                    outer.service.handleBleError()
                }
            }

            1 -> {
                (outer as Function0<*>).invoke()
            }

        }
    }
}
