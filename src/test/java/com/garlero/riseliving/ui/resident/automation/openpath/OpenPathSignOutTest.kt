/*
 * Provisions a resident with a live OpenPath session, runs the app's mobile-access stop path, then
 * checks that neither the SDK nor the app's data manager still holds a provisioned user.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** OpenPath: a provisioned resident signs out, and the OpenPath SDK unprovisions them. */
@RunWith(RobolectricTestRunner::class)
class OpenPathSignOutTest {

    @Test
    fun signingOutUnprovisionsTheResident() {
        val server = HostLogin.logIn()
        try {
            // Provisioning returns only after the state reaches SCANNING_SUCCESS, so a session is
            // running when the stop runs.
            OpenPathJobs.provision(server)
            val app = RuntimeEnvironment.getApplication()
            // What the profile's sign-out (and account deletion) does for mobile access.
            IntegrationHelper.getInstance(app).stopMobileAccessProcess()

            // No wait comes before these checks, so the stop call must unprovision before it
            // returns.
            assertNull(OpenpathMobileAccessCore.getInstance().userOpal)
            // The stored opals are checked too, not only the current user's.
            assertTrue(OpenpathMobileAccessCore.getInstance().getUserOpals(app).isEmpty())
            assertEquals(false, App.dataManager.isOpenPathProvisionSet())
        } finally {
            server.stop()
        }
    }
}
