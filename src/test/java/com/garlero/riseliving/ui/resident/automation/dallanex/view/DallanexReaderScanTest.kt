package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.SystemClock
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DallanexRoutes
import java.lang.ref.Reference
import java.nio.ByteBuffer
import java.util.UUID

/**
 * J19, reader in range: the mobile keys screen registers for the readers SDK's reader callbacks
 * (registerReaderCallback), which starts the SDK's BLE service; when its scan sees the
 * advertisement of one of the resident's readers, the screen hears of that reader (onBLEReaderScan).
 */
@RunWith(RobolectricTestRunner::class)
class DallanexReaderScanTest {

    @Test
    fun readerTheScanSeesIsReportedToTheMobileKeysScreen() {
        val server = HostLogin.logIn()
        try {
            val keys = DallanexJobs.keysScreenWithReadersService(server)

            // Main Entrance (reader 3101) advertises nearby, as the phone's scan receives it.
            val bluetooth = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
            val advertisement = readerAdvertisement(bluetooth.getRemoteDevice("C4:4F:33:0A:1B:2C"), 3101)
            HostLogin.waitFor {
                shadowOf(bluetooth.bluetoothLeScanner).addScanResult(advertisement)
                DallanexJobs.appLogged("onBLEReaderScan, readerInformation: registerReaderCallback, onBLEReaderScan: ")
                    && DallanexJobs.appLogged("description:  Main Entrance")
            }
            // The SDK holds the screen's callback weakly: the screen stays open until here.
            Reference.reachabilityFence(keys)
        } finally {
            server.stop()
        }
    }

    /** A Dallanex reader's advertisement: flags, the property's 128-bit service UUID, and the reader's data (flags byte, reader id). */
    private fun readerAdvertisement(device: BluetoothDevice, readerId: Int): ScanResult {
        val uuid = UUID.fromString(DallanexRoutes.SERVICE_UUID)
        val uuidBytes = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array().reversedArray()
        val record = byteArrayOf(0x02, 0x01, 0x06, 0x11, 0x07) + uuidBytes +
            byteArrayOf(0x09, 0xFF.toByte(), 0x4B, 0x53, 0x00, 0x00) + ByteBuffer.allocate(4).putInt(readerId).array()
        @Suppress("DEPRECATION")
        return ScanResult(device, ScanRecord.parseFromBytes(record), -89, SystemClock.elapsedRealtimeNanos())
    }
}
