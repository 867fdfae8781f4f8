package com.garlero.riseliving.ui.common.launch

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.garlero.riseliving.App
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
        server.enable("Concierge", "concierge")
        assertEquals(HelloActivity::class.java.name, nextScreen().component?.className)
        assertTrue(HostLogin.openHost() is ResidentHostActivity)
        HostLogin.waitFor { App.dbHelper.getFeatureBySlugFromDB("concierge") != null }

        // With the app running, a product link comes to a greeting of its own, which opens the product; the first
        // greeting, finished long ago, starts no home screen after it.
        val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val vendor = HostLogin.request(server, "GET", "api/concierges/categories/users", bearer = token).getAsJsonArray("data")
            .flatMap { it.asJsonObject.getAsJsonArray("vendors") }.map { it.asJsonObject }.first { it.get("name").asString == "Sparkle Cleaning" }
        val vendorId = vendor.get("_id").asString
        val product = HostLogin.request(server, "GET", "api/concierges/$vendorId/products", bearer = token)
            .getAsJsonObject("data").getAsJsonArray("results").first().asJsonObject.get("_id").asString
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) continue
        val link = "${server.baseUrl}app/resident/concierge/categories/${vendor.get("concierge_category_id").asString}/vendors/$vendorId?type=product&product_id=$product"
        Robolectric.buildActivity(HelloActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .also { shadowOf(it.get()).setIsTaskRoot(false) }.setup()
        // nextStartedActivity answers the latest start first.
        assertEquals(ProductDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        val end = System.currentTimeMillis() + 1500
        HostLogin.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); System.currentTimeMillis() > end }
        assertNull(shadowOf(app).nextStartedActivity)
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
