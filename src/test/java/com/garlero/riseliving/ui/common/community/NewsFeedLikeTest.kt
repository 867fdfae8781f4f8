package com.garlero.riseliving.ui.common.community

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J41: a signed-in resident opens a post from the news feed's list, reads it and likes it; the
 * backend now lists the resident among the post's likes. The author of a post reaches its edit
 * and delete from the post's menu.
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
        val host = HostLogin.openHost() as ResidentHostActivity
        val feed = HostLogin.communityPage(host, NewsFeedListFragment::class.java)
        // The post's row shows its author and title.
        HostLogin.viewWithText({ HostLogin.rows(feed) }, "Sam Staff")
        HostLogin.viewWithText({ HostLogin.rows(feed) }, "Pool opens Saturday").performClick()
        val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<NewsFeedDetailFragment>().firstOrNull() }

        HostLogin.viewWithText({ detail.view }, "Pool opens Saturday")
        detail.requireView().findViewById<View>(R.id.ivLike).performClick()

        val residentId = App.dataManager.userId
        HostLogin.await {
            HostLogin.request(server, "GET", "api/news/$postId", bearer = token).getAsJsonObject("data").getAsJsonArray("like_users_arr")
                .firstOrNull { it.asString == residentId }
        }
    }

    @Test
    fun authorReachesEditAndDeleteOfTheirPost() {
        // The resident's own post, as the add screen posts it.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("data", """{"category":3,"title":"Bike swap Sunday","content":"Bring a bike to swap"}""").build()
        val posted = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/news/")
            .header("Authorization", "Bearer $token").post(body).build()).execute().body!!.string()
        val postId = JsonParser.parseString(posted).asJsonObject.getAsJsonObject("data").get("_id").asString
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        val detail = NewsFeedDetailFragment.newInstance(Bundle().apply { putString("service_id", postId) })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        HostLogin.viewWithText({ detail.view }, "Bike swap Sunday")
        val menu = HostLogin.await { detail.view?.findViewById<View>(R.id.ivMenu)?.takeIf { it.isShown } }

        // Delete asks first; the author answers no.
        menu.performClick()
        HostLogin.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tvDelete)
        val confirm = HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(host.getString(R.string.marketplace_delete_post_confirm_msg), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        // Edit opens the post in the edit screen.
        menu.performClick()
        HostLogin.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tvEdit)
        val edit = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AddNewsFeedFragment>().firstOrNull()?.view }
        HostLogin.waitFor { edit.findViewById<EditText>(R.id.etTitle).text.toString() == "Bike swap Sunday" }
    }
}
