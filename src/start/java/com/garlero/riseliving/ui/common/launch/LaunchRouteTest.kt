package com.garlero.riseliving.ui.common.launch

import android.content.Intent
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StubServer

// The start's route: the manifest's Application builds the Hilt graph, LaunchActivity (as the launcher opens it)
// injects its bases and sends a signed-out user on to WelcomeActivity.
// (Kept beside AppStart until LaunchActivity and WelcomeActivity are in the build; then it moves to src/test/java.)
@RunWith(RobolectricTestRunner::class)
class LaunchRouteTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer(0)
        App.dataManager.setBaseUrl(server.baseUrl)
        App.updateServerAPI(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun signedOutUserIsSentToWelcome() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val next = nextStarted(launch)
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
        assertTrue(launch.isFinishing)
    }

    private fun nextStarted(activity: android.app.Activity): Intent? {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
