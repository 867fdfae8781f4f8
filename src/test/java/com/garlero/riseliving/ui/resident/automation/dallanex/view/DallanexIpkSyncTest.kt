package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.content.Intent
import com.dallanex.kastlesdk.ble.receiver.KSPackageReplacedReceiver
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * IPK sync: after an app update the reader refresh (refreshReaderData) first syncs the phone's
 * IPK with the reader service (UpdateIPK), whose cardholder record the SDK saves over its own; the
 * refresh then goes on with that record's token to the readers.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexIpkSyncTest {

    @Test
    fun afterAnAppUpdateTheRefreshSyncsTheIpkFirst() {
        val server = HostLogin.logIn()
        try {
            val dallanex = DallanexJobs.registeredAndSyncedResident(server)
            val synced = server.dallanexRoutes.ipkUpdateCount(HostLogin.RESIDENT)
            // The system tells the updated app that its package was replaced.
            KSPackageReplacedReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_MY_PACKAGE_REPLACED))

            dallanex.startScanning()

            HostLogin.waitFor { DallanexJobs.appLogged(DallanexJobs.readerRefreshSucceeded()) }
            assertEquals(synced + 1, server.dallanexRoutes.ipkUpdateCount(HostLogin.RESIDENT))
            assertEquals(listOf("Main Entrance", "Garage Gate"), DallanexJobs.savedReaders())
        } finally {
            server.stop()
        }
    }
}
