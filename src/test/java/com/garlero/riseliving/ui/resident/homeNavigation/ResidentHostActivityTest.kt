package com.garlero.riseliving.ui.resident.homeNavigation

import android.os.Looper
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.utils.FlavorUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A logged-in resident reaches the resident host from HelloActivity; its bottom tabs follow the
 * property's enabled features, home is shown first, and a features tile opens its screen; on
 * the concierge tab, a pull on the vendor list loads it again and the header's cart icon says when the cart is empty.
 */
@RunWith(RobolectricTestRunner::class)
class ResidentHostActivityTest {

    @Test
    fun tabsFollowFeaturesAndFeatureTileOpensItsScreen() {
        val server = HostLogin.logIn(HostLogin.RESIDENT, "Resident#2024pass")
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val menu = host.binding!!.bottomNavigationView.menu
            // Seeded features: community (events) and chat, but no concierge or discover slugs.
            assertEquals(listOf(R.id.navigation_home, R.id.navigation_community, R.id.navigation_message, R.id.navigation_features),
                (0 until menu.size()).map { menu.getItem(it).itemId })
            HostLogin.waitFor { host.supportFragmentManager.fragments.any { it is ResidentHomeFragment && it.isVisible } }

            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
            val list = features.binding!!.veilRecyclerView.recyclerView
            val contactsName = FlavorUtil.getPropertyContacts(host)
            HostLogin.waitFor { HostLogin.layOut(list); (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvFeatureName)!!.text == contactsName } }
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvFeatureName)!!.text == contactsName }.performClick()
            HostLogin.waitFor { HandleBackStack.getFragmentStackCount(R.id.navigation_features) == 2 }
            assertTrue(HandleBackStack.getCurrentFragmentFromActiveStack(R.id.navigation_features, 1) is PropertyContactFragment)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theConciergeHeadersCartIconSaysTheCartIsEmpty() {
        val server = HostLogin.logIn(HostLogin.RESIDENT, "Resident#2024pass")
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            server.enable("Concierge", "concierge")
            val host = HostLogin.openHost() as ResidentHostActivity
            val navigation = host.binding!!.bottomNavigationView
            // The host's settings check brings the concierge tab in.
            HostLogin.waitFor { navigation.menu.findItem(R.id.navigation_concierge) != null }
            navigation.selectedItemId = R.id.navigation_concierge
            val concierge = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ConciergeHomeFragment>().firstOrNull { it.isResumed } }
            // The vendor list fills the refresh area: a touch there reaches it (on the empty area it threw) and a pull loads it again.
            HostLogin.waitFor { !concierge.binding.refreshLayout.isRefreshing }
            HostLogin.touch(concierge.binding.refreshLayout)
            assertSame(concierge.binding.refreshLayout, concierge.binding.rvData.parent)
            val loads = server.requestsStartingWith("GET /api/concierges/categories/users")
            concierge.onRefresh()
            HostLogin.waitFor { server.requestsStartingWith("GET /api/concierges/categories/users") > loads }
            val cartIcon = host.binding!!.layoutAppHeader.clCart
            assertTrue(cartIcon.isShown)
            cartIcon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(host.getString(R.string.concierge_no_products_added) in HostLogin.shownTexts(host.window.decorView))
        } finally {
            server.stop()
        }
    }
}
