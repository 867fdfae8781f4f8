package com.garlero.riseliving.ui.resident.automation.dallanex.view

import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Stop: when the app stops Dallanex for a registered phone (unregisterUser), the SDK drops the
 * phone's registration and token, and the app no longer counts the resident as registered.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexUnregisterTest {

    @Test
    fun stoppingDallanexDropsThePhonesRegistration() {
        val server = HostLogin.logIn()
        try {
            val dallanex = DallanexJobs.registeredResident(server)
            assertTrue(KSAppPreference.isRegisterUser())

            dallanex.stopDallanexProcessing()

            HostLogin.waitFor { !KSAppPreference.isRegisterUser() }
            assertTrue(KSAppPreference.getPrimaryUserSecurityToken().isNullOrEmpty())
            assertFalse(App.dataManager.isUserRegisteredOnDallanex())
        } finally {
            server.stop()
        }
    }
}
