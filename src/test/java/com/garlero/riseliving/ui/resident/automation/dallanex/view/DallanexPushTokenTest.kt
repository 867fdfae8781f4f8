package com.garlero.riseliving.ui.resident.automation.dallanex.view

import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Push token: a new push token handed to the app reaches the readers SDK (processToken), which
 * registers it with the service for the phone (UpdateDeviceId).
 */
@RunWith(RobolectricTestRunner::class)
class DallanexPushTokenTest {

    @Test
    fun newPushTokenIsRegisteredWithTheReaderService() {
        val server = HostLogin.logIn()
        try {
            val dallanex = DallanexJobs.registeredResident(server)

            dallanex.updateFirebaseToken("fcm-token-2")

            HostLogin.waitFor { server.dallanexRoutes.deviceId(HostLogin.RESIDENT) == "fcm-token-2" }
        } finally {
            server.stop()
        }
    }
}
