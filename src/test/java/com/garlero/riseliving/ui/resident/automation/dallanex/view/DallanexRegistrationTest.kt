package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.Manifest
import android.widget.EditText
import android.widget.FrameLayout
import com.dallanex.kastlesdk.config.KSConfigurationPreference
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import server.StubServer

/**
 * J19: at a property with Dallanex readers, a resident who agrees to mobile credentials gets the
 * mobile keys screen, whose Dallanex card asks for the PIN the reader service mails (ValidateUser);
 * the PIN typed in registers the phone (RegisterSdkMobileUserWithTempPin) and the card shows the key.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexRegistrationTest {

    @Test
    fun mailedPinRegistersThePhoneAndTheCardShowsTheKey() {
        val server = HostLogin.logIn()
        try {
            server.enableIntegration("dallanex", """{"enabled":true}""",
                """{"is_user":true,"guid":"5f1c2a90-7d4e-4b8a-9c1e-2a6f3b8d1001","has_access_profile":true,"country_code":"+1"}""")
            pointDallanexAt(server)
            VendorJobs.grantBluetoothAndLocation()
            // The readers SDK's background scanning also needs these (its BLE set-up lists them).
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACTIVITY_RECOGNITION)
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, VendorJobs.acceptMobileAccess()).setup().get()

            val pinScreen = HostLogin.await {
                keys.supportFragmentManager.findFragmentByTag("DallanexPinVerifyFragment")?.view
            }
            val pin = HostLogin.await { server.dallanexRoutes.temporaryPin(HostLogin.RESIDENT) }
            (pinScreen.findViewById<FrameLayout>(R.id.otpView)!!.getChildAt(0) as EditText).setText(pin)

            val key = keys.getString(R.string.key) + " 1"
            HostLogin.viewWithText({ keys.findViewById(R.id.rvData) }, key)
            assertNull(server.dallanexRoutes.temporaryPin(HostLogin.RESIDENT))
        } finally {
            server.stop()
        }
    }

    /**
     * The readers SDK's service address is its environment setting, read when the app starts the
     * SDK; the app starts it again once the setting points at the stub server.
     */
    private fun pointDallanexAt(server: StubServer) {
        KSConfigurationPreference.setEnvironment(server.baseUrl + "MobileSdk/api/")
        (RuntimeEnvironment.getApplication() as App).initializeDallanexSdk()
    }
}
