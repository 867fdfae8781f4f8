/*
 * A Timer calls run, which launches a fresh Default-dispatcher coroutine and returns at once, so
 * the timer thread never waits for the cleanup.
 */
package com.tordafen.BluIDSDK.utils

import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Periodically drops stale peripherals, publishes the list and restarts discovery.
class InactiveDeviceTimerTask(private val central: BLECentral) : TimerTask() {

    override fun run() {
        // Inside the coroutine the steps run in order: prune, then publish the pruned list, then
        // scan again.
        CoroutineScope(Dispatchers.Default).launch {
            central.removeInactiveDevices()
            central.sendScannedResult()
            central.bleDiscoveryScanner()
        }
    }

}
