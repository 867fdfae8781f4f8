package com.garlero.riseliving.ui.common.launch

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Looper
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/**
 * The program starts as the manifest says (AnalyticsApplication, then LaunchActivity), and a
 * logged-out user is routed to the welcome screen, a logged-in resident to HelloActivity and from
 * there to the resident host. The links that open the app reach HelloActivity, which opens their screens.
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
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) continue
        Robolectric.buildActivity(HelloActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(productLink(server))))
            .also { shadowOf(it.get()).setIsTaskRoot(false) }.setup()
        // nextStartedActivity answers the latest start first.
        assertEquals(ProductDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        val end = System.currentTimeMillis() + 1500
        HostLogin.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); System.currentTimeMillis() > end }
        assertNull(shadowOf(app).nextStartedActivity)
        server.stop()
    }

    @Test
    fun linksOpenHelloActivityAndTheirScreens() {
        val pages = listOf("app/resident/concierge/categories/c/vendors/v?type=product&product_id=p", "app/resident/concierge/categories/c/vendors/v?type=service&service_id=s",
            "app/resident/concierge/categories/c/vendors/v", "guest_portal/guests/schedule", "short/Hx72Qa", "app/resident/fitness/classes", "pm/forms/f", "app/resident/news/feed")
        // A mailed or browsed link, on the production server or another offered one, and a door tag's link as the NFC dispatch hands it.
        val links = listOf("https://app.company.example/", "https://stg.serverhost.example/").flatMap { host -> pages.map { Intent(Intent.ACTION_VIEW, Uri.parse(host + it)) } } +
            Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("garlero://rise/nfc/dooraccess/d"))
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        for (link in links) {
            assertEquals(link.dataString, listOf(HelloActivity::class.java.name), packageManager.queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY).map { it.activityInfo.name })
        }

        val server = HostLogin.logIn()
        server.enable("Concierge", "concierge")
        // The app's earlier home check has stored the property's features.
        BaseServerDataHelper.getHomeCheckAndSave(RuntimeEnvironment.getApplication(), dataManager = App.dataManager)
        HostLogin.waitFor { App.dbHelper.getFeatureBySlugFromDB("concierge") != null }
        val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val form = HostLogin.request(server, "GET", "rise_api/api/forms", bearer = token).getAsJsonArray("results")[0].asJsonObject["_id"].asString

        // A product link opens the app (a cold start: HelloActivity is the task's root) on that product's screen.
        val productScreen = linked(productLink(server), true, ProductDetailsActivity::class.java)
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, productScreen).setup().get()
        HostLogin.waitFor { "Standard clean" in HostLogin.shownTexts(page.window.decorView) }
        // With the app running, a form link opens that form.
        assertEquals(form, linked(server.baseUrl + "pm/forms/$form", false, FormDetailsActivity::class.java).getStringExtra("service_id"))
        server.stop()
    }

    /** The link to the first vendor's first product on the stand-in, as the concierge shares it. */
    private fun productLink(server: StubServer): String {
        val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val category = HostLogin.request(server, "GET", "api/concierges/categories/users", bearer = token).getAsJsonArray("data")[0].asJsonObject
        val vendor = category.getAsJsonArray("vendors")[0].asJsonObject["_id"].asString
        val product = HostLogin.request(server, "GET", "api/concierges/$vendor/products", bearer = token).getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject["_id"].asString
        return server.baseUrl + "app/resident/concierge/categories/${category["_id"].asString}/vendors/$vendor?type=product&product_id=$product"
    }

    /** Delivers [link] to HelloActivity, on a cold start (the task's root) or with the app running, and answers the start of the [screen] it opens. */
    private fun linked(link: String, coldStart: Boolean, screen: Class<*>): Intent {
        val hello = Robolectric.buildActivity(HelloActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        shadowOf(hello.get()).setIsTaskRoot(coldStart)
        hello.setup()
        // The home check's answer comes while the greeting's timer ticks: the ticks after it route the link.
        Thread.sleep(1000)
        return HostLogin.await { generateSequence { shadowOf(hello.get()).nextStartedActivity }.firstOrNull { it.component?.className == screen.name } }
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
