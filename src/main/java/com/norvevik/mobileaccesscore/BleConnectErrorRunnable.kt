/*
 * Handles a BLE connect error only once: receiversRegistered acts as a latch, so only the first
 * error records the reader id in lastStatus and calls handleBleError. TlsConnectedRunnable clears
 * the latch when that same reader later forms a TLS session.
 */
package com.norvevik.mobileaccesscore

class BleConnectErrorRunnable(
    val outer: ReaderEventListener,
    entry: ReaderConnection
) : ReaderEventListener.ReaderEventTask(entry) {

    override fun run() {
        val service = (outer as OpenpathForegroundService.ForegroundEventListenerImpl).service
        OpenpathLogging.d("handle ble connect error ${service.receiversRegistered}")
        if (!service.receiversRegistered) {
            service.lastStatus = reader.readerId
            service.receiversRegistered = true
            service.handleBleError()
        }
    }
}
