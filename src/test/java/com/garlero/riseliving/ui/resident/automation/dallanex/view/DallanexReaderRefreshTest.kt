package com.garlero.riseliving.ui.resident.automation.dallanex.view

import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reader refresh: when the app starts scanning for a registered phone (refreshReaderData), the
 * readers SDK fetches the resident's preferences, subscriptions and readers; the readers are kept in
 * the SDK's database and the app hears of the refresh's success.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexReaderRefreshTest {

    @Test
    fun refreshedReadersAreKeptForTheScan() {
        val server = HostLogin.logIn()
        try {
            val dallanex = DallanexJobs.registeredAndSyncedResident(server)

            dallanex.startScanning()

            HostLogin.waitFor { DallanexJobs.appLogged(DallanexJobs.readerRefreshSucceeded()) }
            assertEquals(listOf("Main Entrance", "Garage Gate"), DallanexJobs.savedReaders())
        } finally {
            server.stop()
        }
    }
}
