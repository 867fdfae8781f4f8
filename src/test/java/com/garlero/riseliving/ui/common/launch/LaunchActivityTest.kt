package com.garlero.riseliving.ui.common.launch

import android.content.Intent
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J1: the program starts as the manifest says (AnalyticsApplication, then LaunchActivity), and a
 * logged-out user is routed to the welcome screen, a logged-in resident to HelloActivity and from
 * there to the resident host.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun startRoutesLoggedOutUserToWelcome() {
        assertTrue(RuntimeEnvironment.getApplication() is AnalyticsApplication)

        assertEquals(WelcomeActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun startRoutesLoggedInResidentThroughHelloToHost() {
        val server = HostLogin.logIn()
        assertEquals(HelloActivity::class.java.name, nextScreen().component?.className)
        assertTrue(HostLogin.openHost() is ResidentHostActivity)
        server.stop()
    }

    private fun nextScreen(): Intent {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java,
            Intent().putExtra("startDelay", 0L)).setup().get()
        // The routing runs on a timer thread once the delay has passed.
        var next: Intent? = null
        HostLogin.waitFor { next = shadowOf(launch).nextStartedActivity; next != null }
        return next!!
    }
}
