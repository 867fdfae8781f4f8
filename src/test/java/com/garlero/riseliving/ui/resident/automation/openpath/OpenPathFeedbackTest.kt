package com.garlero.riseliving.ui.resident.automation.openpath

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * OpenPath: a provisioned resident sends the lock logs to support. The SDK sends them as feedback
 * to its cloud, with the helper's cached OpenPath responses as the message and its log files zipped.
 */
@RunWith(RobolectricTestRunner::class)
class OpenPathFeedbackTest {

    @Test
    fun residentSendsTheLockLogs() {
        val server = HostLogin.logIn()
        try {
            OpenPathJobs.provision(server)
            val app = RuntimeEnvironment.getApplication()
            IntegrationHelper.getInstance(app).sendLockFeedback()

            val feedback = HostLogin.await { server.openPath.feedbackOf(App.dataManager.userId).firstOrNull() }
            assertEquals(app.getString(R.string.mka_open_path_log_title), feedback.get("subject").asString)
            assertTrue(feedback.get("message").asString.contains(server.openPath.opalOf(App.dataManager.userId)!!))
            val logFiles = feedback.getAsJsonArray("attachments").map { it.asString }
            assertTrue(logFiles.isNotEmpty() && logFiles.all { it.endsWith(".txt.zip") })
        } finally {
            server.stop()
        }
    }
}
