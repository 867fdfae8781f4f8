package com.garlero.riseliving.ui.common.community

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A signed-in resident likes a post from the news feed's list, where its likes are counted,
 * searches the feed (a search that finds nothing says so), and opens the post, takes the like back,
 * shares it and goes back; the backend follows each like. A resident writes a post from the header's
 * add, then edits it and deletes it from the post's menu.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedLikeTest {

    private val server = HostLogin.logIn()
    private val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)

    @After
    fun tearDown() = server.stop()

    @Test
    fun residentLikesAPost() {
        val postId = HostLogin.request(server, "GET", "api/community_posts", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
            .map { it.asJsonObject }.first { it.get("title").asString == "Pool opens Saturday" }.get("_id").asString
        // Sam Staff has liked the post already.
        HostLogin.request(server, "POST", "rise_api/update_like_post_app", """{"news_id":"$postId","like_status":true}""",
            bearer = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD))
        val host = HostLogin.openHost() as ResidentHostActivity
        val feed = HostLogin.communityPage(host, NewsFeedListFragment::class.java)
        // The post's row shows its author and title, and counts the like; the resident likes it there too.
        HostLogin.viewWithText({ HostLogin.rows(feed) }, "Sam Staff")
        fun row() = HostLogin.rows(feed)?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "Pool opens Saturday" in HostLogin.shownTexts(it) } }
        HostLogin.viewWithText(::row, "1").performClick()
        HostLogin.viewWithText(::row, "2")
        val residentId = App.dataManager.userId
        fun likes() = HostLogin.request(server, "GET", "api/news/$postId", bearer = token).getAsJsonObject("data").getAsJsonArray("like_users_arr").map { it.asString }
        HostLogin.waitFor { residentId in likes() }

        // A search that finds nothing says so.
        HostLogin.await { host.binding!!.layoutAppHeader.ivSearch.takeIf { it.isShown } }.performClick()
        HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull()?.view }
            .findViewById<EditText>(R.id.etSearchQuery).apply { setText("Gardening") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        HostLogin.viewWithText({ feed.findViewById(R.id.clSearchError) }, host.getString(R.string.common_no_results))

        // The header's search narrows the feed to its chip; removing the chip brings the whole feed back.
        val list = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsFeedListFragment>().single()
        HostLogin.await { host.binding!!.layoutAppHeader.ivSearch.takeIf { it.isShown } }.performClick()
        HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull()?.view }
            .findViewById<EditText>(R.id.etSearchQuery).apply { setText("Pool opens") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        HostLogin.waitFor { list.listNewsFeed.isNotEmpty() && list.listNewsFeed.none { it.title == "Which day suits the pool party?" } }
        val chips = feed.findViewById<RecyclerView>(R.id.rvFilterChipView)
        HostLogin.await { HostLogin.layOut(chips); chips.getChildAt(0) }.findViewById<View>(R.id.ivRemove).performClick()
        HostLogin.viewWithText({ HostLogin.rows(feed) }, "Which day suits the pool party?")

        HostLogin.viewWithText(::row, "Pool opens Saturday").performClick()
        val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<NewsFeedDetailFragment>().firstOrNull() }
        HostLogin.viewWithText({ detail.view }, "Pool opens Saturday")
        // In the post the resident takes the like back.
        detail.requireView().findViewById<View>(R.id.ivLike).performClick()
        HostLogin.waitFor { residentId !in likes() }

        // Share hands the post to the mail chooser; back returns to the feed.
        HostLogin.click(detail.requireView(), R.id.ivShare)
        @Suppress("DEPRECATION")
        val mail = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Pool opens Saturday", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        HostLogin.click(detail.requireView(), R.id.ivBack)
        HostLogin.waitFor { !detail.isAdded && feed.isShown }
    }

    @Test
    fun authorEditsAndDeletesTheirPost() {
        // The resident writes a post on the screen the header's add opens; sent, it is on the backend.
        server.setPropertySetting("is_allow_newsfeed_post", true)
        val host = HostLogin.openHost() as ResidentHostActivity
        val feed = HostLogin.communityPage(host, NewsFeedListFragment::class.java)
        HostLogin.await { host.binding!!.layoutAppHeader.ivAdd.takeIf { it.isShown } }.performClick()
        val add = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AddNewsFeedFragment>().firstOrNull()?.view }
        HostLogin.type(add, R.id.etTitle, "Bike swap Sunday")
        HostLogin.type(add, R.id.etDescription, "Bring a bike to swap")
        HostLogin.click(add, R.id.ivSend)
        HostLogin.await { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing } }
            .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        fun posts() = HostLogin.request(server, "GET", "api/community_posts", bearer = token).getAsJsonObject("data").getAsJsonArray("results").map { it.asJsonObject }
        val postId = HostLogin.await { posts().firstOrNull { it.get("title").asString == "Bike swap Sunday" } }.get("_id").asString
        HostLogin.viewWithText({ HostLogin.rows(feed) }, "Bike swap Sunday").performClick()
        val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<NewsFeedDetailFragment>().firstOrNull() }
        HostLogin.viewWithText({ detail.view }, "Bike swap Sunday")
        val menu = HostLogin.await { detail.view?.findViewById<View>(R.id.ivMenu)?.takeIf { it.isShown } }

        // Edit opens the post in the edit screen, where a new title is sent to the backend.
        menu.performClick()
        HostLogin.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tvEdit)
        val edit = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AddNewsFeedFragment>().firstOrNull()?.view }
        HostLogin.waitFor { edit.findViewById<EditText>(R.id.etTitle).text.toString() == "Bike swap Sunday" }
        HostLogin.type(edit, R.id.etTitle, "Bike swap Sunday at noon")
        HostLogin.click(edit, R.id.ivSend)
        HostLogin.waitFor { posts().single { it.get("_id").asString == postId }.get("title").asString == "Bike swap Sunday at noon" }
        HostLogin.viewWithText({ detail.view }, "Bike swap Sunday at noon")

        // Delete asks first; once the author confirms, the post is gone from the backend and from the feed.
        HostLogin.await { menu.takeIf { it.isShown } }.performClick()
        HostLogin.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tvDelete)
        val confirm = HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(host.getString(R.string.marketplace_delete_post_confirm_msg), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        HostLogin.waitFor { HostLogin.rows(feed)?.let { rows -> HostLogin.shownTexts(rows).none { it.startsWith("Bike swap Sunday") } } == true }
        assertTrue(posts().none { it.get("_id").asString == postId })

        // The deleted post opened again says it no longer exists and closes.
        val gone = NewsFeedDetailFragment.newInstance(Bundle().apply { putString("service_id", postId) })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, gone)
        HostLogin.viewWithText({ host.window.decorView }, "This post no longer exists.")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        HostLogin.waitFor { !gone.isAdded }
    }
}
