package com.garlero.riseliving.ui.resident.automation.openpath

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J21 (OpenPath): a resident of a property with OpenPath registers there through the app's
 * backend, whose setup token the OpenPath SDK takes to its cloud (validate, then use with the
 * phone's CSR); the provisioned user's session starts (switchUser) and lists the doors of their org.
 */
@RunWith(RobolectricTestRunner::class)
class OpenPathProvisionTest {

    @Test
    fun registeredResidentIsProvisionedAndStartsASession() {
        val server = HostLogin.logIn()
        try {
            val helper = OpenPathJobs.provision(server)
            assertEquals(server.openPath.opalOf(App.dataManager.userId), OpenpathMobileAccessCore.getInstance().userOpal)
            assertEquals(true, App.dataManager.isOpenPathProvisionSet())
            // The session brings the doors of the resident's org (its ACU's phone config and their
            // permission tokens), newest first as the helper lists them.
            val doors = HostLogin.await { helper.openPathDoorList.map { it.name }.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Pool Gate", "Main Entrance"), doors)
        } finally {
            server.stop()
        }
    }
}
