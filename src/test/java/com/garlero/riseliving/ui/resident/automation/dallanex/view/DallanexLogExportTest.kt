package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import com.dallanex.kastlesdk.KSPDFJobService
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Log export: the resident's exported readers log (exportLogs) becomes an encrypted PDF that
 * the mail composer gets attached, and the log lines are uploaded to the service (DeviceLog).
 */
@RunWith(RobolectricTestRunner::class)
class DallanexLogExportTest {

    @Test
    fun exportedLogIsAPdfForTheMailComposer() {
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            DallanexJobs.registeredResident(server).exportDallanexLogs()

            // The SDK queued its export job; the system runs the queued work on a worker thread.
            val job = HostLogin.await { app.getSystemService(JobScheduler::class.java).getPendingJob(1003) }
            assertEquals(KSPDFJobService::class.java.name, job.service.className)
            val service = Robolectric.buildService(KSPDFJobService::class.java).create().get()
            Thread { service.onHandleWork(Intent("export_pdf")) }.start()

            val chooser = HostLogin.await {
                generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            }
            @Suppress("DEPRECATION")
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            @Suppress("DEPRECATION")
            assertNotNull(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
            assertEquals("%PDF-", File(app.filesDir, "SdkFiles/KSDKLogs.pdf").readBytes().copyOf(5).decodeToString())
            HostLogin.waitFor { server.dallanexRoutes.deviceLogCount(HostLogin.RESIDENT) > 0 }
        } finally {
            server.stop()
        }
    }
}
