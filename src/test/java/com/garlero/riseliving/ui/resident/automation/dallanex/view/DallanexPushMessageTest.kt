package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.app.job.JobScheduler
import android.content.Context
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * Wake-up push: the reader service's push data (a "default" payload with badge 9), handed to
 * the app's Dallanex helper as the app's messaging service does, goes to the readers SDK
 * (processReceivedMessage), which tells the service the app is awake (AppAwake).
 */
@RunWith(RobolectricTestRunner::class)
class DallanexPushMessageTest {

    @Test
    fun wakeUpPushTellsTheServiceTheAppIsAwake() {
        val server = HostLogin.logIn()
        try {
            val dallanex = DallanexJobs.registeredResident(server)

            dallanex.processFirebaseReceivedMessage(mutableMapOf("default" to """{"badge":9,"alert":"Readers updated"}"""))

            HostLogin.waitFor { server.dallanexRoutes.appAwakeCount(HostLogin.RESIDENT) > 0 }
        } finally {
            server.stop()
        }
    }

    /**
     * The readers were last refreshed a year ago today, on the same day of the month: the push
     * queues the readers fetch (the SDK's job 1000), as the list is not from today.
     */
    @Test
    fun pushFetchesReadersLastRefreshedOnTheSameDayOfAnEarlierMonth() {
        val server = HostLogin.logIn()
        try {
            val dallanex = DallanexJobs.registeredAndSyncedResident(server)
            val app = RuntimeEnvironment.getApplication()
            val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
            app.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit()
                .putLong("readerlist_update_key", yearAgo).commit()
            val jobs = app.getSystemService(JobScheduler::class.java)
            jobs.cancel(1000)

            dallanex.processFirebaseReceivedMessage(mutableMapOf("default" to """{"badge":9,"alert":"Readers updated"}"""))

            HostLogin.await { jobs.getPendingJob(1000) }
        } finally {
            server.stop()
        }
    }
}
