package com.garlero.riseliving.ui.resident.concierge.mindbody

import android.os.Bundle
import android.os.Looper
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils.MindbodyClassesListAdapter
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/**
 * Mindbody: the fitness classes screen, opened in the resident host as its concierge tile opens
 * it, lists the week's classes, which a pull loads again; a class's detail registers the resident with
 * the studio, books a spot the backend then holds, which the class's row in the list then shows, and
 * cancels it again. Opened by a fitness link, its tabs read "Class schedule" and "Information", whose heat map link
 * opens the studio's heat-map address.
 */
@RunWith(RobolectricTestRunner::class)
class MindbodyClassBookingTest {

    private fun shown(fragment: MindbodyClassDetailFragment, id: Int) = fragment.view?.findViewById<View>(id)?.visibility == View.VISIBLE

    private fun enrolled(server: server.StubServer, token: String): Boolean {
        val day = LocalDate.now()
        val classes = HostLogin.request(server, "GET", "api/mindbody/classes?start_date=$day&end_date=${day.plusDays(13)}", bearer = token).getAsJsonArray("data")
        return classes.any { it.asJsonObject.get("is_enrolled").asBoolean }
    }

    // Fitness classes as the features tab opens them, once the class list is laid out.
    private fun openClasses(): Pair<ResidentHostActivity, MindbodyClassesListFragment> {
        val host = HostLogin.openHost() as ResidentHostActivity
        val fitness = MindbodyHostFragment.newInstance(Bundle().apply { putBoolean("isVisibleBottomTabs", false) })
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fitness)
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
        return host to HostLogin.await { fitness.childFragmentManager.fragments.filterIsInstance<MindbodyClassesListFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun aClassIsBookedAfterRegisteringAndThenCancelled() {
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val (host, classes) = openClasses()
            val rows = (classes.getRecyclerViewAdapter() as MindbodyClassesListAdapter).mindbodyClassList
            HostLogin.waitFor { rows.isNotEmpty() }
            // The class list fills the refresh area, the screen's width: a touch there reaches it (on the empty
            // area it threw) and a pull loads the week again.
            HostLogin.waitFor { !classes.refreshLayout!!.isRefreshing }
            HostLogin.touch(classes.refreshLayout!!)
            assertSame(classes.refreshLayout, classes.veilRecyclerView!!.parent)
            val loads = server.requestsStartingWith("GET /api/mindbody/classes")
            classes.onRefresh()
            HostLogin.waitFor { server.requestsStartingWith("GET /api/mindbody/classes") > loads }
            val list = classes.veilRecyclerView!!.recyclerView
            // Next week's classes have not started yet, whatever the day and hour.
            val today = LocalDate.now(ZoneId.of("America/Chicago"))
            val monday = today.plusDays(8L - today.dayOfWeek.value).toString()
            HostLogin.click(classes.requireView(), R.id.clNext)
            HostLogin.waitFor { rows.isNotEmpty() && rows.all { it.startDateTime!!.take(10) >= monday } && !classes.refreshLayout!!.isRefreshing }
            // That week's first morning class.
            val yoga = rows.indexOfFirst { it.className == "Morning Yoga" }
            list.scrollToPosition(yoga)
            HostLogin.layOut(list)
            // Its row shows the class the server lists.
            HostLogin.viewWithText({ HostLogin.layOut(list); list.findViewHolderForAdapterPosition(yoga)?.itemView }, "Morning Yoga")
            list.findViewHolderForAdapterPosition(yoga)!!.itemView.findViewById<View>(R.id.clClassListItem).performClick()

            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MindbodyClassDetailFragment>().firstOrNull() }
            HostLogin.waitFor { shown(detail, R.id.btnRegisterToMindbody) }
            HostLogin.click(detail.requireView(), R.id.btnRegisterToMindbody)
            HostLogin.waitFor { shown(detail, R.id.btnBookClass) }
            HostLogin.click(detail.requireView(), R.id.btnBookClass)
            HostLogin.waitFor { shown(detail, R.id.btnCancelEnrollment) }
            assertEquals(true, enrolled(server, token))
            // Back in the list, the booked class's row, and only it, says "Enrolled"; once cancelled, no row does.
            val word = host.getString(R.string.concierge_enrolled)
            fun marked() = HostLogin.layOut(list).let { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (0 until list.childCount).map(list::getChildAt).filter { word in HostLogin.shownTexts(it) }.map(list::getChildAdapterPosition) }
            host.onBackPressed()
            HostLogin.waitFor { marked() == listOf(yoga) }
            list.findViewHolderForAdapterPosition(yoga)!!.itemView.findViewById<View>(R.id.clClassListItem).performClick()
            val again = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MindbodyClassDetailFragment>().firstOrNull { it !== detail } }
            HostLogin.waitFor { shown(again, R.id.btnCancelEnrollment) }

            HostLogin.click(again.requireView(), R.id.btnCancelEnrollment)
            HostLogin.waitFor { shown(again, R.id.btnBookClass) }
            assertEquals(false, enrolled(server, token))
            host.onBackPressed()
            HostLogin.waitFor { list.isShown && marked().isEmpty() }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theTabsReadClassScheduleAndInformation_whoseHeatMapOpensTheStudiosAddress() {
        val server = HostLogin.logIn()
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            // Mindbody on at the property, with the LifeStart information text that titles the second tab.
            server.enable("Concierge", "concierge", "mindbody")
            server.setPropertySetting("lifestart_information_text", "<p>Studio hours: 6 am to 10 pm</p>")
            // A fitness link: HelloActivity hands the host it starts the link, and the host opens the screen at its start.
            val hello = Robolectric.buildActivity(HelloActivity::class.java).setup().get()
            val next = HostLogin.await { shadowOf(hello).nextStartedActivity?.takeIf { it.component?.className?.endsWith("HostActivity") == true } }
            next.putExtra("fitness.deeplink.url", server.baseUrl + "app/resident/fitness/classes")
            val host = Robolectric.buildActivity(ResidentHostActivity::class.java, next).setup().get()
            val fitness = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MindbodyHostFragment>().firstOrNull()?.takeIf { it.view != null } }
            val tabs = HostLogin.await { fitness.binding.tlTabs.takeIf { it.isShown && it.tabCount == 2 } }
            assertEquals(listOf("Class schedule", "Information"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            tabs.getTabAt(1)!!.select()
            val info = HostLogin.await { fitness.childFragmentManager.fragments.filterIsInstance<MindbodyInformationFragment>().firstOrNull()?.takeIf { it.view != null } }
            HostLogin.waitFor { info.binding.tvHeatMap.isShown }
            HostLogin.click(info.requireView(), R.id.tvHeatMap)
            HostLogin.waitFor { info.binding.webViewHeatMapContent.isShown }
            // The page loads the address the studio's configuration names, a web address.
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val address = HostLogin.request(server, "POST", "api/mindbody/config", bearer = token).getAsJsonObject("data").get("heat_map_text").asString
            assertEquals(address, shadowOf(info.binding.webViewHeatMapContent).lastLoadedUrl)
            assertEquals("https", URI(address).scheme)
            assertEquals(true, URI(address).host?.isNotEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun nextAndPreviousLoadTheirWeeks() {
        val server = HostLogin.logIn()
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val classes = openClasses().second
            val rows = (classes.getRecyclerViewAdapter() as MindbodyClassesListAdapter).mindbodyClassList
            val list = classes.veilRecyclerView!!.recyclerView
            val firstRow = { HostLogin.layOut(list); list.findViewHolderForAdapterPosition(0)?.itemView }
            // A day's header over its first class, as "MONDAY, DECEMBER 21".
            fun header(day: LocalDate) = "${day.dayOfWeek}, ${day.month} ${"%02d".format(day.dayOfMonth)}"
            // The seed property's day: this week runs from it to Sunday, the next from Monday to Sunday.
            val today = LocalDate.now(ZoneId.of("America/Chicago"))
            val sunday = today.plusDays(7L - today.dayOfWeek.value)
            val monday = sunday.plusDays(1)
            // The rows are the week's classes, each once: the seed's three a day on each of its days.
            fun listsWeek(from: LocalDate, to: LocalDate): Boolean {
                val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { it.toString() }.toSet()
                return rows.map { it.startDateTime!!.take(10) }.toSet() == days && rows.size == 3 * days.size &&
                    rows.distinctBy { it.className to it.startDateTime }.size == rows.size
            }
            HostLogin.waitFor { listsWeek(today, sunday) && !classes.refreshLayout!!.isRefreshing }

            // Next asks the stand-in for the following week once and lists its classes, Monday's first.
            HostLogin.click(classes.requireView(), R.id.clNext)
            HostLogin.waitFor { server.requestsStartingWith("GET /api/mindbody/classes?start_date=$monday") > 0 }
            HostLogin.waitFor { listsWeek(monday, monday.plusDays(6)) }
            HostLogin.viewWithText(firstRow, "Morning Yoga")
            HostLogin.viewWithText(firstRow, header(monday))
            assertEquals(1L, server.requestsStartingWith("GET /api/mindbody/classes?start_date=$monday"))

            // Previous brings this week back, asked for again from today.
            val loads = server.requestsStartingWith("GET /api/mindbody/classes?start_date=$today")
            HostLogin.click(classes.requireView(), R.id.clPrevious)
            HostLogin.waitFor { server.requestsStartingWith("GET /api/mindbody/classes?start_date=$today") > loads }
            HostLogin.waitFor { listsWeek(today, sunday) }
            HostLogin.viewWithText(firstRow, header(today))
            assertEquals(loads + 1, server.requestsStartingWith("GET /api/mindbody/classes?start_date=$today"))
        } finally {
            server.stop()
        }
    }
}
