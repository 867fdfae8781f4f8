package com.garlero.riseliving.ui.common.launch

import android.content.Intent
import com.garlero.riseliving.AnalyticsApplication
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
 * logged-out user is routed to the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun startRoutesLoggedOutUserToWelcome() {
        assertTrue(RuntimeEnvironment.getApplication() is AnalyticsApplication)

        val launch = Robolectric.buildActivity(LaunchActivity::class.java,
            Intent().putExtra("startDelay", 0L)).setup().get()

        // The routing runs on a timer thread once the delay has passed.
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 5000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            next = shadowOf(launch).nextStartedActivity
        }
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
    }
}
