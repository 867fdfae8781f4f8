package com.garlero.riseliving.ui.resident.automation.dallanex.view

import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * At a property with Dallanex readers, a resident who agrees to mobile credentials gets the
 * mobile keys screen, whose Dallanex card asks for the PIN the reader service mails (ValidateUser);
 * the PIN typed in registers the phone (RegisterSdkMobileUserWithTempPin) and the card shows the key.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexRegistrationTest {

    @Test
    fun mailedPinRegistersThePhoneAndTheCardShowsTheKey() {
        val server = HostLogin.logIn()
        try {
            DallanexJobs.dallanexProperty(server)
            val keys = DallanexJobs.openMobileKeys(VendorJobs.acceptMobileAccess())

            DallanexJobs.typeMailedPin(keys, server)

            DallanexJobs.shownKey(keys)
            assertNull(server.dallanexRoutes.temporaryPin(HostLogin.RESIDENT))
        } finally {
            server.stop()
        }
    }
}
