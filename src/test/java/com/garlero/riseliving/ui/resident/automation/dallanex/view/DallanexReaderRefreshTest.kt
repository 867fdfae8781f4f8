package com.garlero.riseliving.ui.resident.automation.dallanex.view

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J19, reader refresh: when the app starts scanning for a registered phone (refreshReaderData), the
 * readers SDK syncs the phone's IPK with the reader service, renews the phone's virtual credential
 * and fetches the resident's preferences and readers; the readers are kept in the SDK's database
 * and the app hears of the refresh's success.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexReaderRefreshTest {

    @Test
    fun refreshedReadersAreKeptForTheScan() {
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            val dallanex = DallanexJobs.registeredResident(server)

            dallanex.startScanning()

            // The app logs the refresh's outcome into the SDK's file log.
            val success = "refreshReaderData - ksServiceResponse: " + app.getString(R.string.message_reader_data_refresh_successfully)
            HostLogin.waitFor { DallanexJobs.appLogged(success) }
            assertEquals(listOf("Main Entrance", "Garage Gate"), DallanexJobs.savedReaders())
        } finally {
            server.stop()
        }
    }
}
