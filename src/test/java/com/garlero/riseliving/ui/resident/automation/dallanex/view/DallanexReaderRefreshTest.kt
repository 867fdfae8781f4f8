package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.Bundle
import android.os.PersistableBundle
import com.dallanex.kastlesdk.services.api.KSTelmetiaTourDataService
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    /**
     * A refresh schedules the touring data job (1009) when today's tour data is missing; run by the
     * system with the app in the background, the job fetches that data (TelmetiaLockTour) rather
     * than scheduling itself again.
     */
    @Test
    fun touringDataJobInTheBackgroundFetchesTheData() {
        val server = HostLogin.logIn()
        try {
            DallanexJobs.registeredAndSyncedResident(server)
            // No process lifecycle reaches the SDK's AppLifecycleObserver here: to it, the app is in the background.
            val job = Robolectric.buildService(KSTelmetiaTourDataService::class.java).create().get()

            job.onStartJob(JobParameters(null, null, 1009, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null))

            HostLogin.waitFor { server.requestsStartingWith("POST /MobileSdk/api/TelmetiaLockTour") > 0 }
            assertNull(RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java).getPendingJob(1009))
        } finally {
            server.stop()
        }
    }
}
