/*
 * Posts an item as the staff user straight to the API with OkHttp, so the seller is not the
 * signed-in resident. The item is then opened from a freshly added MarketPlaceListFragment, and
 * two messages are written in its chat. The thread is read back with the seller's token and
 * compared with the chat rows. Finally, two manual refreshes must each fetch the thread once,
 * without duplicating rows or leaving the spinner running. The server is stopped in finally.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A resident opens another user's marketplace item, taps Contact Seller and writes to the
 * seller twice; the seller's thread with the resident holds both messages, and the chat shows them,
 * without the seller's Mark as sold.
 */
@RunWith(RobolectricTestRunner::class)
class MarketPlaceChatSellerTest {

    @Test
    fun buyerWritesToSeller() {
        val server = HostLogin.logIn()
        try {
            val seller = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            // A single form part named "data" carries the item as JSON, with the price sent as a
            // string.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", """{"category":3,"title":"Bike rack","price":"25","content":"Wall mounted"}""").build()
            val posted = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/news/")
                .header("Authorization", "Bearer $seller").post(body).build()).execute().body!!.string()
            // This id links the steps below: it matches the list row and builds the comments URL.
            val id = JsonParser.parseString(posted).asJsonObject.getAsJsonObject("data").get("_id").asString

            server.enable("Marketplace", "mrktplc")
            val host = HostLogin.openHost() as ResidentHostActivity
            val list = MarketPlaceListFragment.newInstance()
            // The list is pushed onto the community stack before the tab is selected, so selecting
            // the tab shows it.
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_community, list)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            // Waits until the posted item heads the list; row 0 clicked below relies on that.
            HostLogin.waitFor { list.listMarketPlace.firstOrNull()?.id == id }
            val rows = list.view!!.findViewById<ShimmerRecyclerFrameView>(R.id.veilRecyclerView).recyclerView
            // Layout is forced on each poll, since child views exist only after a layout pass.
            HostLogin.waitFor { HostLogin.layOut(rows); rows.childCount > 0 }
            rows.getChildAt(0).performClick()

            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MarketPlaceDetailFragment>().firstOrNull() }
            // The supplier returns null until marketPlaceDetailResponse is loaded, so the button
            // is searched for only in a loaded detail.
            val contact = HostLogin.viewWithText({ detail.view?.takeIf { detail.marketPlaceDetailResponse != null } }, "Contact seller")
            // A buyer has no conversations heading: the threads are the seller's.
            assertFalse(detail.requireView().findViewById<View>(R.id.tvConversations).isShown)
            contact.performClick()
            val chat = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MarketPlaceChatSellerFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
            val messages = listOf("Is it still available?", "Could I pick it up tonight?")
            // Sent one after another; the thread and the rows are compared with this same order.
            for (message in messages) {
                HostLogin.type(chat, R.id.etComment, message)
                HostLogin.click(chat, R.id.ivSend)
            }

            val thread = HostLogin.await {
                // The lambda yields null unless exactly one thread exists and it holds both
                // messages; one message, or a second thread, keeps it null.
                HostLogin.request(server, "GET", "api/marketplace/$id/comments", bearer = seller).getAsJsonArray("data").singleOrNull()?.asJsonObject
                    ?.takeIf { it.getAsJsonArray("group_comments").size() == 2 }
            }
            // The thread's author is the resident, so the thread belongs to the buyer, read here
            // with the seller's token.
            assertEquals(HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD).get("_id").asString,
                thread.getAsJsonObject("author").get("_id").asString)
            assertEquals(messages, thread.getAsJsonArray("group_comments").map { it.asJsonObject.get("comment").asString })
            // The conversation shows the two messages, one row each, and the seller's name heads it.
            HostLogin.viewWithText({ HostLogin.rows(chat) }, "Could I pick it up tonight?")
            // Takes the first shown text of each row as its message; the rows must match the sent
            // messages exactly and in order.
            assertEquals(messages, HostLogin.rows(chat)!!.let { rows -> (0 until rows.childCount).map { HostLogin.shownTexts(rows.getChildAt(it)).first() } })
            HostLogin.viewWithText({ chat }, "Sam Staff")
            // Mark as sold is the seller's: the buyer's chat has none.
            assertFalse(chat.findViewById<View>(R.id.llMarkAsSold).isShown)

            // Two pulls list the thread once, as its first load does, and the spinner stops at each answer.
            val comments = host.supportFragmentManager.fragments.filterIsInstance<MarketPlaceChatSellerFragment>().first()
                .childFragmentManager.fragments.filterIsInstance<SellerCommentFragment>().first()
            // This baseline count lets the final check count only the requests made by the two
            // pulls.
            val served = server.requestsStartingWith("GET /api/marketplace/$id/comments")
            repeat(2) {
                comments.onRefresh()
                // The wait also ends if rows outnumber the two messages, so a duplicate fails the
                // assertion below at once instead of waiting the spinner out.
                HostLogin.waitFor { !comments.refreshLayout!!.isRefreshing || comments.messageChatList.size > messages.size }
            }
            assertEquals(messages, HostLogin.rows(chat)!!.let { rows -> (0 until rows.childCount).map { HostLogin.shownTexts(rows.getChildAt(it)).first() } })
            assertFalse(comments.refreshLayout!!.isRefreshing)
            // Exactly one GET per pull: two pulls raise the count by two.
            assertEquals(served + 2, server.requestsStartingWith("GET /api/marketplace/$id/comments"))
        } finally {
            server.stop()
        }
    }
}
