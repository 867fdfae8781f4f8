package com.garlero.riseliving.ui.resident.rent

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.webview.WebActivity
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J29: at a property that takes rent through Bilt or Paymentus, the resident's pay tile opens the
 * resident's link to that portal, which the server hands out, in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class RentPortalLinkTest {

    /** The pay tile opens [link] and the resident's id at a property with [portal] switched on. */
    private fun assertPayTileOpens(portal: String, link: String) {
        val server = HostLogin.logIn()
        try {
            server.enable("Pay Rent", "pay", portal)
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
            HostLogin.viewWithText({ features.binding!!.veilRecyclerView.recyclerView.also { HostLogin.layOut(it) } }, "Pay Rent").performClick()
            val web = HostLogin.await { generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == WebActivity::class.java.name } }
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD).get("_id").asString
            assertEquals(link + resident, web.getStringExtra("url"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun biltLinkOpens() {
        assertPayTileOpens("bilt", "https://pay.bilt.example/rent/")
    }

    @Test
    fun paymentusLinkOpens() {
        assertPayTileOpens("paymentus", "https://pay.paymentus.example/rent/")
    }
}
