package com.garlero.riseliving.ui.resident.discover

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverDetailFragment
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkAdapter
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The resident's home tab lists the property's discover links; a web link opens its page
 * and a category opens its detail, which shows the category's links.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDiscoverLinksTest {

    @Test
    fun homeDiscoverLinkAndCategoryOpen() {
        val server = HostLogin.logIn()
        try {
            server.enable("Discover", "discover")
            // The first start's settings check brings the feature in; the home tab offers it from the next start.
            HostLogin.openHost()
            HostLogin.waitFor { App.dbHelper.getFeatureBySlugFromDB("discover") != null }
            val host = HostLogin.openHost() as ResidentHostActivity
            val home = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ResidentHomeFragment>().firstOrNull { it.isVisible } }
            val links = HostLogin.await {
                home.childFragmentManager.findFragmentByTag("HomeDiscoverLinkFragment")?.view?.findViewById<RecyclerView>(R.id.rvData)
                    ?.also { HostLogin.layOut(it) }?.takeIf { it.childCount == 2 }
            }
            // The handbook link, then the neighborhood category, as the server ranks them, each row with its title.
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val served = HostLogin.request(server, "GET", "api/discover_links/categories/list", bearer = token).getAsJsonArray("data")
            assertEquals(listOf(served[0].asJsonObject.get("link_title").asString, served[1].asJsonObject.get("title").asString),
                (0..1).map { links.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
            links.getChildAt(0).performClick()
            val page = HostLogin.await { shadowOf(host).nextStartedActivity }
            assertEquals("https://harborview.example/handbook", page.getStringExtra("url") ?: page.dataString)

            links.getChildAt(1).performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<DiscoverDetailFragment>().firstOrNull() }
            val category = served[1].asJsonObject
            assertEquals(category.get("_id").asString, detail.requireArguments().getString("DISCOVER_CATEGORY_ID"))
            // Its loader goes once the category's detail is in, which lists the category's link.
            HostLogin.waitFor { detail.view?.findViewById<View>(R.id.pbLoader)?.visibility == View.GONE }
            val rows = HostLogin.await {
                detail.childFragmentManager.fragments.filterIsInstance<DiscoverLinkFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvData)
                    ?.also { HostLogin.layOut(it) }?.takeIf { it.childCount == 1 }
            }
            assertEquals(listOf("Farmers market"), (rows.adapter as DiscoverLinkAdapter).dataList.map { it.discoverTitle })
        } finally {
            server.stop()
        }
    }
}
