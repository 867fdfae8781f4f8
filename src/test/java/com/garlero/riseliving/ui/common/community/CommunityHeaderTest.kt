package com.garlero.riseliving.ui.common.community

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.filter.EventFilterFragment
import com.garlero.riseliving.ui.common.community.filter.NewsFeedFilterFragment
import com.garlero.riseliving.ui.common.community.filter.PostTypeFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.After
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * On the community tab the header's add and filter act on the page shown: on the news
 * feed page add opens the new post and filter the news feed's filter, whose sort buttons are labelled
 * and, tapped, show their sort, which Confirm applies to the feed, and whose post types, listed on
 * their page, narrow the feed to the type picked; on the events page filter opens the events'
 * filter, whose My submissions, done, leaves the resident's own events listed under its name, and a
 * filter that matches no event says so.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityHeaderTest {

    private val server = HostLogin.logIn()

    @After
    fun tearDown() = server.stop()

    @Test
    fun headerAddAndFilterOpenTheShownPagesScreens() {
        server.setPropertySetting("is_allow_newsfeed_post", true)
        // The resident's own event, beside the seeded one.
        val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val start = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(1, ChronoUnit.DAYS)
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/events").header("Authorization", "Bearer $token")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data",
                """{"title":"Book swap","location":"Lobby","timefrom":"$start","timeto":"${start.plus(2, ChronoUnit.HOURS)}"}""").build())
            .build()).execute().close()
        val host = HostLogin.openHost() as ResidentHostActivity
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
        val header = host.binding!!.layoutAppHeader
        // The news feed page comes first.
        HostLogin.await { header.ivAdd.takeIf { it.isShown } }.performClick()
        shown<AddNewsFeedFragment>(host)
        host.onBackPressed()
        HostLogin.await { header.ivFilter.takeIf { it.isShown } }.performClick()
        val filter = shown<NewsFeedFilterFragment>(host)
        assertEquals(host.getString(R.string.common_new_to_old_sorting), filter.binding.tvSortByValue.text.toString())
        HostLogin.viewWithText({ filter.view }, host.getString(R.string.common_old_to_new_sorting)).performClick()
        assertTrue(filter.binding.rbOldToNew.isChecked)
        assertEquals(host.getString(R.string.common_old_to_new_sorting), filter.binding.tvSortByValue.text.toString())
        // Confirm closes the filter and the feed, newest first until then, lists the oldest first.
        val feed = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsFeedListFragment>().single()
        val newestFirst = HostLogin.request(server, "GET", "api/community_posts", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
            .map { it.asJsonObject.get("_id").asString }
        HostLogin.waitFor { feed.listNewsFeed.map { it.id } == newestFirst }
        // The seeded post and poll, once each.
        assertEquals(listOf("Pool opens Saturday", "Which day suits the pool party?"), feed.listNewsFeed.map { it.title })
        filter.binding.tvConfirm.performClick()
        HostLogin.waitFor { !filter.isAdded && feed.listNewsFeed.map { it.id } == newestFirst.reversed() }
        // The chosen sort shows as a chip above the feed.
        assertTrue(feed.requireView().findViewById<View>(R.id.rvFilterChipView).isShown)
        assertEquals(host.getString(R.string.common_old_to_new_sorting), feed.filterList.single().filterName)
        // The post type page lists the types; Management posts, confirmed, leaves management's post alone in the feed.
        HostLogin.await { header.ivFilter.takeIf { it.isShown } }.performClick()
        shown<NewsFeedFilterFragment>(host).binding.clPostType.performClick()
        val management = host.getString(R.string.common_management_posts)
        HostLogin.viewWithText({ HostLogin.rows(shown<PostTypeFragment>(host).view) }, management).performClick()
        host.onBackPressed()
        val postType = shown<NewsFeedFilterFragment>(host)
        HostLogin.waitFor { postType.binding.tvPostTypeValue.text.toString() == management }
        postType.binding.tvConfirm.performClick()
        HostLogin.waitFor { !postType.isAdded && feed.listNewsFeed.map { it.title } == listOf("Pool opens Saturday") }

        // On the events page the filter's My submissions, done, leaves the resident's own event listed.
        HostLogin.viewWithText({ host.window.decorView }, host.getString(R.string.events)).performClick()
        val events = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EventListFragment>().single()
        HostLogin.waitFor { events.eventItemList.map { it.title }.containsAll(listOf("Book swap", "Yoga in the Courtyard")) }
        HostLogin.await { header.ivFilter.takeIf { it.isShown } }.performClick()
        val eventFilter = shown<EventFilterFragment>(host)
        eventFilter.requireView().findViewById<View>(R.id.cbMySubmission).performClick()
        HostLogin.viewWithText({ eventFilter.view }, host.getString(R.string.common_done)).performClick()
        HostLogin.waitFor { !eventFilter.isAdded && events.eventItemList.map { it.title } == listOf("Book swap") }
        // The chosen type is named by its label, on the list's chip and in the filter opened again.
        val mySubmissions = host.getString(R.string.common_my_submissions)
        HostLogin.viewWithText({ events.view?.findViewById<RecyclerView>(R.id.rvFilterChipView)?.also { HostLogin.layOut(it) } }, mySubmissions)
        HostLogin.await { header.ivFilter.takeIf { it.isShown } }.performClick()
        val again = shown<EventFilterFragment>(host)
        assertEquals(mySubmissions, again.requireView().findViewById<TextView>(R.id.tvEventTypeValue).text.toString())
        // Attending as well matches none of the resident's events, unanswered, and the list says so.
        again.requireView().findViewById<View>(R.id.cbAttending).performClick()
        HostLogin.viewWithText({ again.view }, host.getString(R.string.common_done)).performClick()
        HostLogin.viewWithText({ events.view?.findViewById(R.id.clSearchError) }, host.getString(R.string.common_no_results))
        assertFalse(host.isFinishing)
    }

    private inline fun <reified T : Fragment> shown(host: ResidentHostActivity): T = HostLogin.await {
        host.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view?.isShown == true }
    }
}
