package com.garlero.riseliving.ui.common.community.marketplaces

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A resident's item posted to the marketplace is listed and opens in its detail, where the
 * seller's menu reaches its edit screen, Email hands it to the mail chooser, and Mark as sold
 * (confirmed) leaves the server holding it sold, as does Mark as sold in a buyer's chat. The seller deletes an item from the menu: the
 * server and the list drop it, and opened again it says it no longer exists.
 */
@RunWith(RobolectricTestRunner::class)
class MarketPlaceDetailFragmentTest {

    private val server = HostLogin.logIn()
    private val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
    private lateinit var host: ResidentHostActivity
    private lateinit var list: MarketPlaceListFragment

    @After
    fun tearDown() = server.stop()

    /** Posts the resident's item as the add screen does (a multipart "data" part) and opens it from the marketplace list. */
    private fun openPostedItem(data: String, title: String, buyerAsks: String? = null): Pair<String, MarketPlaceDetailFragment> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", data).build()
        val posted = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/news/")
            .header("Authorization", "Bearer $token").post(body).build()).execute().body!!.string()
        val id = JsonParser.parseString(posted).asJsonObject.getAsJsonObject("data").get("_id").asString
        // A buyer (the staff member) writes to the seller as the chat does.
        buyerAsks?.let {
            val message = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", """{"comment":"$it"}""").build()
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/marketplace/$id/comments")
                .header("Authorization", "Bearer ${HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)}").post(message).build()).execute().close()
        }

        server.enable("Marketplace", "mrktplc")
        host = HostLogin.openHost() as ResidentHostActivity
        list = MarketPlaceListFragment.newInstance()
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_community, list)
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
        HostLogin.waitFor { list.listMarketPlace.firstOrNull()?.id == id }
        val rows = list.view!!.findViewById<ShimmerRecyclerFrameView>(R.id.veilRecyclerView).recyclerView
        // The item's row shows its price and title.
        HostLogin.viewWithText({ rows.also { HostLogin.layOut(it) } }, "$40.00")
        HostLogin.viewWithText({ rows.also { HostLogin.layOut(it) } }, title).performClick()

        val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MarketPlaceDetailFragment>().firstOrNull() }
        HostLogin.viewWithText({ detail.view }, title)
        HostLogin.viewWithText({ detail.view }, "$40.00")
        // Posted today, the item has all the days the property keeps it.
        HostLogin.viewWithText({ detail.view }, "30 days left")
        return id to detail
    }

    /** The last shown dialog of type T still open: the seller threads' loader may show after it, so it need not be the latest. */
    private inline fun <reified T : Dialog> showing() = HostLogin.await { ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing } }

    private fun openMenu(detail: MarketPlaceDetailFragment, item: Int) {
        HostLogin.await { detail.view?.findViewById<View>(R.id.ivMenu)?.takeIf { detail.marketPlaceDetailResponse != null && it.isShown } }.performClick()
        HostLogin.click(showing<androidx.appcompat.app.AlertDialog>().window!!.decorView, item)
    }

    @Test
    fun sellerMarksListedItemSold() {
        val (id, detail) = openPostedItem("""{"category":3,"title":"Oak desk","price":"40","content":"Solid oak"}""", "Oak desk")
        // The seller's menu opens the item in the edit screen.
        openMenu(detail, R.id.tvEdit)
        val edit = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AddMarketPlaceFragment>().firstOrNull()?.view }
        HostLogin.waitFor { edit.findViewById<EditText>(R.id.etTitle).text.toString() == "Oak desk" }
        host.onBackPressed()
        // Email hands the item to the mail chooser.
        HostLogin.await { detail.view?.findViewById<View>(R.id.btnEmail)?.takeIf { it.isShown } }.performClick()
        @Suppress("DEPRECATION")
        val mail = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Oak desk", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        val markSold = HostLogin.await { detail.view?.findViewById<Button>(R.id.btnMarkSold)?.takeIf { it.isShown } }
        markSold.performClick()
        showing<AlertDialog>().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        HostLogin.waitFor { detail.marketPlaceDetailResponse?.isSold == true }
        assertTrue(HostLogin.request(server, "GET", "api/news/$id", bearer = token).getAsJsonObject("data").get("is_sold").asBoolean)
        assertEquals("Your item is sold!", markSold.text.toString())
    }

    @Test
    fun sellerMarksItemSoldFromBuyersChat() {
        val (id, detail) = openPostedItem("""{"category":3,"title":"Floor lamp","price":"40","content":"Brass"}""", "Floor lamp", "Is it still available?")
        // The seller's detail has the conversations heading over the buyer's thread, which opens the chat.
        HostLogin.await { detail.view?.findViewById<View>(R.id.tvConversations)?.takeIf { it.isShown } }
        HostLogin.viewWithText({ HostLogin.rows(detail.view) }, "Is it still available?").performClick()
        val chat = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MarketPlaceChatSellerFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
        HostLogin.await { chat.findViewById<View>(R.id.llMarkAsSold).takeIf { it.isShown } }.performClick()
        HostLogin.waitFor { HostLogin.request(server, "GET", "api/news/$id", bearer = token).getAsJsonObject("data").get("is_sold").asBoolean }
        // Sold, the item offers Mark as sold no more.
        HostLogin.waitFor { !chat.findViewById<View>(R.id.llMarkAsSold).isShown }
    }

    @Test
    fun sellerDeletesListedItem() {
        val (id, detail) = openPostedItem("""{"category":3,"title":"Pine shelf","price":"40","content":"Three shelves"}""", "Pine shelf")
        openMenu(detail, R.id.tvDelete)
        showing<androidx.appcompat.app.AlertDialog>().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        HostLogin.waitFor { list.listMarketPlace.none { it.id == id } }
        assertTrue(HostLogin.request(server, "GET", "api/news", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
            .none { it.asJsonObject.get("_id").asString == id })

        // Opened again, the deleted item says it no longer exists.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, MarketPlaceDetailFragment.newInstance(Bundle().apply { putString("service_id", id) }))
        HostLogin.viewWithText({ host.window.decorView }, "This post no longer exists.")
    }
}
