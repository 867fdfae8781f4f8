package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.app.job.JobScheduler
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.SystemClock
import com.dallanex.kastlesdk.ble.KSBLEService
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
            DallanexJobs.residentWithReaders(server)
            val app = RuntimeEnvironment.getApplication()
            val keys = DallanexJobs.openMobileKeys(Intent(app, MkaListActivity::class.java))
            // The system runs the BLE service the SDK started, and the queued set-up of its readers.
            val started = HostLogin.await {
                generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == KSBLEService::class.java.name }
            }
            Robolectric.buildService(KSBLEService::class.java, started).create().startCommand(0, 1)
            HostLogin.await { app.getSystemService(JobScheduler::class.java).getPendingJob(1001) }
            val setup = Robolectric.buildService(KSReadersDatabaseService::class.java).create().get()
            Thread { setup.onHandleWork(Intent("SETUP_BLE_MODEL")) }.start()

            // Main Entrance (reader 3101) advertises nearby, as the phone's scan receives it.
            val scanner = app.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner
            val advertisement = readerAdvertisement(3101)
            HostLogin.waitFor {
                shadowOf(scanner).addScanResult(advertisement)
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
    private fun readerAdvertisement(readerId: Int): ScanResult {
        val uuid = UUID.fromString(DallanexRoutes.SERVICE_UUID)
        val uuidBytes = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array().reversedArray()
        val record = byteArrayOf(0x02, 0x01, 0x06, 0x11, 0x07) + uuidBytes +
            byteArrayOf(0x09, 0xFF.toByte(), 0x4B, 0x53, 0x00, 0x00) + ByteBuffer.allocate(4).putInt(readerId).array()
        val device = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice("C4:4F:33:0A:1B:2C")
        @Suppress("DEPRECATION")
        return ScanResult(device, ScanRecord.parseFromBytes(record), -89, SystemClock.elapsedRealtimeNanos())
    }
}
