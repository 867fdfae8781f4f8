package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.app.NotificationManager
import com.dallanex.kastlesdk.ble.util.KSBLEUtil
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Unlock: with the phone in a reader's unlock zone, the readers SDK connects to the reader and
 * writes the resident's credential; the reader opens, the mobile keys screen hears of the unlock
 * (onReaderUnlocked) and the app posts the access log for that reader.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexReaderUnlockTest {

    @Test
    fun readerInTheUnlockZoneOpensAndTheAccessIsLogged() {
        val server = HostLogin.logIn()
        try {
            // The phone is right at the reader.
            val reader = DallanexJobs.mainEntranceAdvertises(server, -40, "registerReaderCallback - onReaderUnlocked, readerInformation:")

            val log = JsonParser.parseString(HostLogin.await { server.accessLogsOf(HostLogin.RESIDENT).lastOrNull() }).asJsonObject
            assertEquals("3101", log.getAsJsonObject("reader_info").get("id").asString)
            assertEquals("Main Entrance", log.getAsJsonObject("reader_info").get("label").asString)
            assertEquals(1, reader.openedFor.size)

            // Two readers' app-tap notices up at once: each one's Open Gate action opens its own reader.
            val app = RuntimeEnvironment.getApplication()
            KSBLEUtil.sendAppTapNotificationOnDrawer(app, 3101)
            KSBLEUtil.sendAppTapNotificationOnDrawer(app, 3102)
            val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
            for (readerId in listOf(3101, 3102)) {
                val openGate = shadowOf(notices.getNotification(readerId).actions[0].actionIntent).savedIntent
                assertEquals(readerId, openGate.getIntExtra("readerId", -1))
            }
        } finally {
            server.stop()
        }
    }
}
