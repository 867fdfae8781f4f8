package com.garlero.riseliving.ui.resident.automation.dallanex.view

import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reader in range: the mobile keys screen registers for the readers SDK's reader callbacks
 * (registerReaderCallback), which starts the SDK's BLE service; when its scan sees the
 * advertisement of one of the resident's readers, the screen hears of that reader (onBLEReaderScan).
 */
@RunWith(RobolectricTestRunner::class)
class DallanexReaderScanTest {

    @Test
    fun readerTheScanSeesIsReportedToTheMobileKeysScreen() {
        val server = HostLogin.logIn()
        try {
            DallanexJobs.mainEntranceAdvertises(server, -89,
                "onBLEReaderScan, readerInformation: registerReaderCallback, onBLEReaderScan: ", "description:  Main Entrance")
        } finally {
            server.stop()
        }
    }
}
