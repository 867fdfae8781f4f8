package com.garlero.riseliving.ui.resident.automation.dallanex.view

import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J19, wake-up push: the reader service's push data (a "default" payload with badge 9), handed to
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
}
