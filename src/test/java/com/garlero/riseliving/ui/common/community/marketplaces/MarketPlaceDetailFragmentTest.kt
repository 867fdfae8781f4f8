package com.garlero.riseliving.ui.common.community.marketplaces

import android.app.AlertDialog
import android.widget.Button
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * J42: a resident's item posted to the marketplace is listed, opens in its detail, and the seller's
 * Mark as sold (confirmed) leaves the server holding it sold.
 */
@RunWith(RobolectricTestRunner::class)
class MarketPlaceDetailFragmentTest {

    @Test
    fun sellerMarksListedItemSold() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // The item as the add screen posts it: a multipart "data" part.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", """{"category":3,"title":"Oak desk","price":"40","content":"Solid oak"}""").build()
            val posted = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/news/")
                .header("Authorization", "Bearer $token").post(body).build()).execute().body!!.string()
            val id = JsonParser.parseString(posted).asJsonObject.getAsJsonObject("data").get("_id").asString

            server.enable("Marketplace", "mrktplc")
            val host = HostLogin.openHost() as ResidentHostActivity
            val list = MarketPlaceListFragment.newInstance()
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_community, list)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            HostLogin.waitFor { list.listMarketPlace.firstOrNull()?.id == id }
            val rows = list.view!!.findViewById<ShimmerRecyclerFrameView>(R.id.veilRecyclerView).recyclerView
            // The item's row shows its price and title.
            HostLogin.viewWithText({ rows.also { HostLogin.layOut(it) } }, "$40.00")
            HostLogin.viewWithText({ rows.also { HostLogin.layOut(it) } }, "Oak desk").performClick()

            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MarketPlaceDetailFragment>().firstOrNull() }
            HostLogin.viewWithText({ detail.view }, "Oak desk")
            HostLogin.viewWithText({ detail.view }, "$40.00")
            val markSold = HostLogin.await { detail.view?.findViewById<Button>(R.id.btnMarkSold)?.takeIf { detail.marketPlaceDetailResponse != null && it.isShown } }
            markSold.performClick()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

            HostLogin.waitFor { detail.marketPlaceDetailResponse?.isSold == true }
            assertTrue(HostLogin.request(server, "GET", "api/news/$id", bearer = token).getAsJsonObject("data").get("is_sold").asBoolean)
            assertEquals(host.getString(R.string.marketplace_your_item_sold) + "!", markSold.text.toString())
        } finally {
            server.stop()
        }
    }
}
