/*
 * Logs each test in through HostLogin against a stub server, which the finally block stops even
 * when an assertion fails. The booking test drives the schedule and class screens with clicks and
 * then asks the LifeStart API directly whether the resident holds the class. The other two tests
 * share openWithInformation, which sets the property's LifeStart settings before the host opens.
 * They also share assertTabs, which checks the tab strip on both the concierge's LifeStart screen
 * and the deep-linked list.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest
import com.garlero.riseliving.network.LifeStartServiceHelper
import com.garlero.riseliving.ui.resident.burbank.details.ClassDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.concierge.lifeStart.InformationFragment
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartHostFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * LifeStart: a signed-in resident, past the app's start, opens the LifeStart schedule (its calendar included), picks
 * a class and books it from the class screen; the LifeStart service then holds the enrolment. With the property's
 * LifeStart information and heat map given, the concierge's LifeStart screen and the fitness link's list show them.
 */
@RunWith(RobolectricTestRunner::class)
class LifeStartScheduleTest {

    @Test
    fun residentBooksAClassFromTheSchedule() {
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            // Written with commit() before any screen is built, so the setting is already stored
            // when the LifeStart client is first created.
            app.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit()
                .putString("lifestart_base_url", server.baseUrl).commit()
            HostLogin.openHost()
            val schedule = Robolectric.buildActivity(BurbankListActivity::class.java).setup().get()
            // The list is passed as a lambda that lays it out on every call, so rows are measured
            // and bound before the "Spin" text is searched for.
            HostLogin.viewWithText({ schedule.findViewById<View>(R.id.rvData)?.also { HostLogin.layOut(it) } }, "Spin").performClick()

            // Robolectric doesn't launch the next activity; the shadow application records the
            // intent. The test waits for the intent aimed at ClassDetailsActivity and builds that
            // activity from it, so the details screen gets the chosen class's extras.
            val opened = HostLogin.await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ClassDetailsActivity::class.java.name } }
            val details = Robolectric.buildActivity(ClassDetailsActivity::class.java, opened).setup().get()
            assertEquals("Spin", details.findViewById<Toolbar>(R.id.toolbar).title.toString())
            HostLogin.click(details.window.decorView, R.id.btnBookNow)
            // The alert being shown marks the end of the booking; only after that is the service
            // queried.
            HostLogin.await { details.findViewById<View>(R.id.clLifeStartAlert).takeIf { it.isShown } }

            // The enrolment is checked against the service itself with the resident's address, not
            // through any screen.
            val request = GetClassesLifeStartRequest().apply { emailAddress = HostLogin.RESIDENT }
            val classes = LifeStartServiceHelper.getApi(app)
                .getClasses("/harborview/classes", mapOf("Authorization" to "Basic YOUR_LIFESTART_CREDENTIALS"), request).execute().body()!!
            assertTrue(classes.first { it.name == "Spin" }.isEnrolled == true)
        } finally {
            server.stop()
        }
    }

    /**
     * The information is sent wrapped in <p> tags, and the test looks for the bare text in the web
     * view's data.
     */
    private val information = "Towels and lockers at the front desk."
    /**
     * The heat map address must reach the web view unchanged.
     */
    private val heatMap = "https://heatmap.example/harborview/busy-times"

    /** Signs the resident in with LifeStart on and its information and heat map given, and opens the host. */
    private fun openWithInformation(server: server.StubServer): ResidentHostActivity {
        // Every setting is made before openHost, so the host opens with all of them in place.
        server.enable("Concierge", "concierge")
        server.setPropertySetting("is_lifestart_integration", true)
        server.setPropertySetting("lifestart_information_text", "<p>$information</p>")
        server.setPropertySetting("lifestart_heat_map_text", heatMap)
        RuntimeEnvironment.getApplication().getSharedPreferences("loginData", Context.MODE_PRIVATE).edit()
            .putString("lifestart_base_url", server.baseUrl).commit()
        // A host of another type fails the test here with a ClassCastException.
        return HostLogin.openHost() as ResidentHostActivity
    }

    /** The tabs "Information" and "Class schedule", the schedule chosen. */
    private fun assertTabs(root: View) {
        // Laid out first so that isShown and the height reflect a measured strip; a height above 0
        // rules out a collapsed one.
        HostLogin.layOut(root)
        val strip = root.findViewById<TabLayout>(R.id.tlTabs)
        assertTrue(strip.isShown && strip.height > 0)
        assertEquals(listOf("Information", "Class schedule"), (0 until strip.tabCount).map { strip.getTabAt(it)!!.text.toString() })
        // Index 1 is "Class schedule" in the list above, so both the pager and the strip must
        // start on the schedule rather than on Information.
        assertEquals(1, root.findViewById<ViewPager>(R.id.vpPager).currentItem)
        assertEquals(1, strip.selectedTabPosition)
    }

    @Test
    fun theLifeStartScreenShowsItsInformationAndHeatMap() {
        val server = HostLogin.logIn()
        try {
            val host = openWithInformation(server)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_concierge
            // Only a resumed fragment counts, which skips instances still held by the manager but
            // not on screen.
            val concierge = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ConciergeHomeFragment>().firstOrNull { it.isResumed } }
            HostLogin.viewWithText({ concierge.view?.also { HostLogin.layOut(it) } }, "LifeStart").performClick()
            val lifeStart = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<LifeStartHostFragment>().firstOrNull { it.isResumed } }
            assertTabs(lifeStart.binding.root)

            lifeStart.binding.tlTabs.getTabAt(0)!!.select()
            val page = HostLogin.await { lifeStart.childFragmentManager.fragments.filterIsInstance<InformationFragment>().firstOrNull { it.isResumed } }
            HostLogin.layOut(lifeStart.binding.root)
            // The shadow records the HTML last handed to the WebView through loadDataWithBaseURL.
            val content = shadowOf(page.binding.webViewContent).lastLoadDataWithBaseURL
            assertTrue(page.binding.webViewContent.isShown && content.data.contains(information))

            val heatMapView = page.binding.webViewHeatMapContent
            // The heat map page stays hidden until the "Heat map" link is clicked, and "Close"
            // hides it again.
            assertFalse(heatMapView.isShown)
            HostLogin.viewWithText({ page.view }, "Heat map").performClick()
            assertEquals(heatMap, shadowOf(heatMapView).lastLoadedUrl)
            assertTrue(heatMapView.isShown)
            HostLogin.viewWithText({ page.view }, "Close").performClick()
            assertFalse(heatMapView.isShown)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theFitnessLinksListHasTheLifeStartTitleAndTabs() {
        val server = HostLogin.logIn()
        try {
            openWithInformation(server)
            // The extra opens the list as the fitness link does; the toolbar should then read
            // "LifeStart".
            val intent = Intent(RuntimeEnvironment.getApplication(), BurbankListActivity::class.java).putExtra("DEEP_LINK_REDIRECTED", true)
            val list = Robolectric.buildActivity(BurbankListActivity::class.java, intent).setup().get()
            assertEquals("LifeStart", list.findViewById<Toolbar>(R.id.toolbar).title.toString())
            // The same tab checks as on the concierge screen, rooted at the activity's mainLayout.
            assertTabs(list.findViewById(R.id.mainLayout))
        } finally {
            server.stop()
        }
    }
}
