package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.content.Intent
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Validation: when the app starts again, the phone's registration is checked with the reader
 * service (ValidateUserToken); a key the service no longer knows (error 9009) is dropped, the
 * mobile keys screen asks for the PIN again, and a newly mailed PIN registers the phone once more.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexRevokedKeyTest {

    @Test
    fun keyTheServiceNoLongerKnowsIsDroppedAndThePhoneRegistersAgain() {
        var server = HostLogin.logIn()
        try {
            DallanexJobs.dallanexProperty(server)
            val keys = DallanexJobs.openMobileKeys(VendorJobs.acceptMobileAccess())
            DallanexJobs.typeMailedPin(keys, server)
            DallanexJobs.shownKey(keys)
        } finally {
            server.stop()
        }

        // The app starts again, with a reader service that holds none of the phone's registration.
        server = HostLogin.logIn()
        try {
            DallanexJobs.dallanexProperty(server)
            val keys = DallanexJobs.openMobileKeys(Intent(HostLogin.openHost(), MkaListActivity::class.java))

            val pinScreen = DallanexJobs.pinScreen(keys)
            assertFalse(App.dataManager.isUserRegisteredOnDallanex())
            // The screen had a PIN mailed; the resident asks for another one, and types the newest.
            DallanexJobs.pinMailed(keys)
            val mailed = server.dallanexRoutes.temporaryPin(HostLogin.RESIDENT)
            HostLogin.click(pinScreen, R.id.tvResendCode)
            HostLogin.await { server.dallanexRoutes.temporaryPin(HostLogin.RESIDENT)?.takeIf { it != mailed } }
            DallanexJobs.typeMailedPin(keys, server)

            DallanexJobs.shownKey(keys)
        } finally {
            server.stop()
        }
    }
}
