package com.garlero.riseliving.ui.resident.automation.dallanex.view

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.Reference

/**
 * No reader in range: while the readers SDK's BLE service finds none of the resident's readers
 * (more than 20 processing rounds without one), the mobile keys screen is told the door is not in
 * range (onError, code 7).
 */
@RunWith(RobolectricTestRunner::class)
class DallanexReaderOutOfRangeTest {

    @Test
    fun noReaderInRangeIsReportedAsAnError() {
        val server = HostLogin.logIn()
        try {
            val keys = DallanexJobs.keysScreenWithReadersService(server)

            val notInRange = RuntimeEnvironment.getApplication().getString(R.string.notification_error_door_not_in_range)
            HostLogin.waitFor { DallanexJobs.appLogged("registerReaderCallback - onError, ksBLEReaderErrModel") && DallanexJobs.appLogged("description: $notInRange, Code: 7") }
            // The SDK holds the screen's callback weakly: the screen stays open until here.
            Reference.reachabilityFence(keys)
        } finally {
            server.stop()
        }
    }
}
