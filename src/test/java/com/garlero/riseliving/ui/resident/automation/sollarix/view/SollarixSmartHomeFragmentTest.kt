package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The smart-home sign-in's redirect opens the resident host on the smart-home screen, which
 * fetches the OAuth client from the app's backend, signs in to the smart-home SDK with the code and
 * lists the unit's rooms with their devices (the blinds' position in percent); tapping the lock tile sets the lock's value on the SDK's server,
 * and the dimmer's screen turns the light off and on and goes back to the list.
 */
@RunWith(RobolectricTestRunner::class)
class SollarixSmartHomeFragmentTest {

    @Test
    fun signInRedirectListsTheRoomsAndTheLockTileSetsTheLock() {
        val server = HostLogin.logIn()
        try {
            VendorJobs.pointSmartHomeAt(server)
            val redirect = VendorJobs.smartHomeSignIn(server, "com.example.portal://portal.example/iotasoauth2redirect")
            val hello = Robolectric.buildActivity(HelloActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup().get()
            val next = HostLogin.await { shadowOf(hello).nextStartedActivity?.takeIf { it.hasExtra("SOLLARIX_TOKEN") } }
            val host = Robolectric.buildActivity(ResidentHostActivity::class.java, next).setup().get()

            var list: RecyclerView? = null
            val lock = HostLogin.viewWithText({
                list = host.supportFragmentManager.fragments.filterIsInstance<SollarixSmartHomeFragment>().firstOrNull()
                    ?.view?.findViewById<ShimmerRecyclerFrameView>(R.id.veilRecyclerView)?.recyclerView
                list?.also { HostLogin.layOut(it) }
            }, "Front Door Lock")
            val shown = HostLogin.shownTexts(list!!)
            assertTrue(shown.containsAll(listOf("Living Room", "Ceiling Light", "Thermostat", "Bedroom", "Window Blinds")))
            // The half-open blinds' Position (0.5 in the SDK's unit) reads as a percentage.
            assertTrue("50%" in shown)

            lock.performClick()
            HostLogin.waitFor { VendorJobs.smartHomeFeature(server, 10009).get("value").asFloat == 0f }
            assertEquals(0f, VendorJobs.smartHomeFeature(server, 10009).get("value").asFloat)

            // The dimmer at 40 % turns off and on through its Level, and back shows the device list again.
            HostLogin.viewWithText({ list }, "Ceiling Light").performClick()
            val dimmer = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<SollarixDimmerManageFragment>().firstOrNull()?.view }
            // The level's slider fills the screen's width.
            HostLogin.waitFor { dimmer.width > 0 && dimmer.findViewById<View>(R.id.sbRange).width == dimmer.width }
            HostLogin.viewWithText({ dimmer }, "Turn off").performClick()
            HostLogin.waitFor { VendorJobs.smartHomeFeature(server, 10002).get("value").asFloat == 0f }
            HostLogin.viewWithText({ dimmer }, "Turn on").performClick()
            HostLogin.waitFor { VendorJobs.smartHomeFeature(server, 10002).get("value").asFloat > 0f }
            HostLogin.click(dimmer, R.id.ivBack)
            HostLogin.waitFor { list!!.isShown && !dimmer.isShown }
        } finally {
            server.stop()
        }
    }
}
