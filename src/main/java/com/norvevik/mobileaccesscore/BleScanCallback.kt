/*
 * Receives BLE scan results from the Nordic scanner library and keeps only advertisements whose
 * name matches the reader format and the scanner's environment tag. It turns the name's Base64
 * payload into a BleScanner.ScanResultData. For readers that OpenpathForegroundService reports as
 * monitored, it updates the shared ReaderConnection held by the BleReaderManager under its lock,
 * and may start a connection, evicting one connected reader when the connection cap is reached.
 * Unmonitored readers are only reported to the dispatcher as found. Scan failures feed a failure
 * counter on the same manager, and a usable result resets that counter to zero.
 */
package com.norvevik.mobileaccesscore

import android.util.Base64
import androidx.annotation.NonNull
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections

/**
 * owner supplies the reader manager, reached through scanCallbacks and bluetoothState and each
 * cast to BleReaderManager, and the environment tag that results are filtered against.
 */
class BleScanCallback(val owner: BleScanner) : ScanCallback() {

    /**
     * Batched results are only logged; they do not go through the filtering and connection logic
     * of onScanResult.
     */
    override fun onBatchScanResults(@NonNull results: MutableList<ScanResult>) {
        OpenpathLogging.v("batch scan results:")
        for (result in results)
            OpenpathLogging.v(result.toString())
    }

    override fun onScanFailed(errorCode: Int) {
        OpenpathLogging.e("scan failed with error $errorCode")
        val bleScanHandler: BleReaderManager = owner.scanCallbacks as BleReaderManager
        // Only registration failures are counted; other error codes are just logged. With a
        // threshold of 1, a count starting at 0 reaches it on the first such failure, so the user
        // sees the error and the count goes back to 0.
        if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
            if (++bleScanHandler.failureCount >= 1) {
                bleScanHandler.failureCount = 0
                bleScanHandler.dispatcher.showBleScanError()
                OpenpathLogging.v("show ble scan error to user, restart counter")
            }
            OpenpathLogging.v("scan failed ${bleScanHandler.failureCount} times")
        }
    }

    override fun onScanResult(callbackType: Int, @NonNull result: ScanResult) {
        val bleManager: BleReaderManager = owner.bluetoothState as BleReaderManager
        // Results are ignored until the manager is ready, when the record has no name, or when no
        // manager is attached to receive them.
        if (!bleManager.isReady || result.scanRecord == null || result.scanRecord!!.deviceName == null || (owner.scanCallbacks == null)) {
            return
        }
        val advertisedName = result.scanRecord!!.deviceName
        // A reader name is 21 characters starting with "opr". Character 3 is the environment code,
        // and character 4 is not read here. Characters 5..20 are 16 Base64 characters, which
        // decode to 12 payload bytes (indices 0..11) when unpadded.
        if (advertisedName == null || advertisedName.length != 21 || !advertisedName.startsWith("opr")) {
            return
        }
        // the fourth character encodes the environment the reader belongs to
        val environment = EnvCodes.env(advertisedName[3])
        if (owner.scanTag != environment) {
            return
        }
        // Decoding once up front rejects names whose payload is not valid Base64, so the later
        // decodes of the same substring that sit outside a try block do not throw.
        try {
            Base64.decode(advertisedName.substring(5), 0)
        } catch (e: Exception) {
            return
        }
        // Names whose reader id cannot be parsed (-1) are dropped before any reader state is
        // touched.
        if (BleScanner.parseReaderId(advertisedName) == -1) {
            return
        }
        val callbacks = owner.scanCallbacks
        val data = BleScanner.ScanResultData()
        val deviceName = result.scanRecord!!.deviceName
        data.sourcePort = BleScanner.parseReaderId(deviceName)
        // bytes 6..4 of the payload, reversed, form the code
        data.expectedPort = if (deviceName != null && deviceName.length == 21) {
            try {
                val decoded = Base64.decode(deviceName.substring(5), 0)
                val buffer = ByteArray(4)
                var src = 6
                var dst = 1
                while (src >= 4) {
                    buffer[dst] = decoded[src]
                    src--
                    dst++
                }
                ByteBuffer.wrap(buffer).int
            } catch (e: Exception) {
                -1
            }
        } else {
            -1
        }
        // byte 7 of the payload holds the flags
        data.flagA = deviceName != null && (deviceName.length != 21
                || (Base64.decode(deviceName.substring(5), 0)[7].toInt() and 1) == 1)
        if (deviceName != null && deviceName.length == 21) {
            val flags = Base64.decode(deviceName.substring(5), 0)[7]
        }
        // The mtu is only read when bit value 4 of byte 7 is set; otherwise it is -1, which later
        // skips the MTU request.
        if (deviceName == null || deviceName.length == 21
                && (Base64.decode(deviceName.substring(5), 0)[7].toInt() and 4) != 4) {
            data.mtu = -1
        } else {
            // bytes 11..8 of the payload, reversed, form the mtu
            val mtu: Int = if (deviceName.length == 21) {
                try {
                    val decoded = Base64.decode(deviceName.substring(5), 0)
                    val buffer = ByteArray(4)
                    var src = 11
                    var dst = 0
                    while (src >= 8) {
                        buffer[dst] = decoded[src]
                        src--
                        dst++
                    }
                    ByteBuffer.wrap(buffer).int
                } catch (e: Exception) {
                    -1
                }
            } else {
                -1
            }
            data.mtu = mtu
        }
        // isFlagB is bit value 8 of byte 7 and is stored as the reader's pendingRelease when the
        // reading is strong enough.
        data.isFlagB = deviceName != null && (deviceName.length != 21
                || (Base64.decode(deviceName.substring(5), 0)[7].toInt() and 8) == 8)
        data.device = result.device
        val rssi = result.rssi
        data.rssi = rssi
        data.name = deviceName

        val readerManager: BleReaderManager = callbacks as BleReaderManager
        // A usable result clears the failure counter used by onScanFailed and counts toward the
        // scanner's scanCount.
        readerManager.failureCount = 0
        readerManager.scanner.scanCount++
        val readerId: Int = data.sourcePort
        if (OpenpathForegroundService.isReaderMonitored(readerManager.handshake.owner, readerId)) {

            val readerConnection: ReaderConnection
            val allActiveConnected: Boolean
            // Creating or fetching the reader and checking all readers happen under the manager's
            // lock. allActiveConnected is false while any reader is connecting but has not got its
            // services ready, which holds back new connections.
            synchronized(readerManager.lock) {
                readerManager.ensureReader(readerId)
                readerConnection = readerManager.readers[readerId]!!
                allActiveConnected = readerManager.readers.values.none { it.connecting && !it.servicesReady }
            }
            // Readings at or below minRssi do not update the reader's code, last-seen time, rssi
            // history or pendingRelease.
            if (rssi > readerManager.minRssi) { // good rssi
                readerConnection.lastCode = data.expectedPort
                readerConnection.lastSeenTime = System.currentTimeMillis()
                readerConnection.onRssiReading(rssi)
                readerConnection.pendingRelease = data.isFlagB
            }

            // A reader already in range is handled here even when this reading is not above
            // unlockRssi; the state line is logged only when setInRange returns true.
            if (readerConnection.inRange || rssi > readerManager.unlockRssi) {
                if (readerConnection.setInRange(true)) {
                    OpenpathLogging.v(
                            "reader $readerId $rssi ${data.flagA} $allActiveConnected"
                                          + " ${!(readerConnection.isConnected)} ${readerManager.canConnect(readerConnection)}"
                    )
                }
                // A new connection needs no reader mid-connect, this reader not yet connected,
                // canConnect allowing it, flagA set, and rssi above unlockRssi.
                if (allActiveConnected && !readerConnection.isConnected && readerManager.canConnect(
                                readerConnection
                        ) && data.flagA && rssi > readerManager.unlockRssi
                ) {
                    var connectedCount = 0
                    for (connection in readerManager.readers.values) {
                        if (connection.isConnected) {
                            ++connectedCount
                        }
                    }
                    val text = "connectedReaders $connectedCount maxed out connection ${(connectedCount >= readerManager.maxConnected)}"
                    OpenpathLogging.d(text)
                    if (DebugFeatures.UDP_DEBUG.isEnabled()) {
                        val sink = readerManager.debugSink
                        if (sink != null) {
                            sink.sendData("LG", text.toByteArray(StandardCharsets.UTF_8))
                        }
                    }
                    // At the cap, the connected readers are sorted with ReaderRssiComparator and
                    // the first one is the eviction candidate. It is disconnected and replaced
                    // only when this reader's lastRssi is higher; otherwise no connection starts.
                    // Below the cap the connection starts directly.
                    if (connectedCount >= readerManager.maxConnected) {
                        val connectedConnections: MutableList<ReaderConnection> = ArrayList()
                        for (connectedConnection in readerManager.readers.values) {
                            if (connectedConnection.isConnected) {
                                connectedConnections.add(connectedConnection)
                            }
                        }
                        Collections.sort(connectedConnections, ReaderRssiComparator())
                        val weakestRssiReader: ReaderConnection? = connectedConnections[0]
                        val disconnectMsg: String = if (weakestRssiReader == null) {
                            "do not have reader with the weakest rssi value"
                        } else {
                            "reader with the weakest rssi value ${weakestRssiReader.readerId} rssi ${weakestRssiReader.lastRssi}"
                        }
                        OpenpathLogging.d(disconnectMsg)
                        if (DebugFeatures.UDP_DEBUG.isEnabled()) {
                            val sink = readerManager.debugSink
                            if (sink != null) {
                                sink.sendData("LG", disconnectMsg.toByteArray(StandardCharsets.UTF_8))
                            }
                        }
                        if (weakestRssiReader != null) {
                            val canConnectToClosestReader = readerConnection.lastRssi > weakestRssiReader.lastRssi
                            if (canConnectToClosestReader) {
                                weakestRssiReader.restartDisconnect()
                                readerManager.startConnection(readerConnection, data)
                            }
                        }

                    } else {
                        readerManager.startConnection(readerConnection, data)
                    }
                }

                // An advertised MTU is applied only when this reading is above the reader's
                // smoothed rssi and a BLE manager exists for the reader.
                if (data.mtu != -1) {
                    if (rssi > readerConnection.smoothedRssi) {
                        readerConnection.bleManager?.setMtu(data.mtu, false)
                    }
                }
            }
        } else {
            // Unmonitored readers get a fresh ReaderConnection that is handed to the dispatcher
            // but not added to the manager's readers map.
            val connection = ReaderConnection(
                    readerManager.context,
                    readerManager.dispatcher,
                    readerManager.handshake,
                    data.sourcePort,
                    readerManager.debugSink
            )
            readerManager.dispatcher.foundReader(connection)
        }
    }
}
