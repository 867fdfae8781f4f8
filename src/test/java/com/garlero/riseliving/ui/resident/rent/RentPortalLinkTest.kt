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
import server.StubServer

/**
 * At a property that takes rent through Bilt or Paymentus, the resident's pay tile opens the
 * resident's link to that portal, which the server hands out, in the web view; at a property with a
 * payment address of its own, that address.
 */
@RunWith(RobolectricTestRunner::class)
class RentPortalLinkTest {

    /** The pay tile opens [link] of the resident's id in the web view at a property that [setUp] configures. */
    private fun assertPayTileOpens(link: (String) -> String, setUp: (StubServer) -> Unit) {
        val server = HostLogin.logIn()
        try {
            setUp(server)
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
            HostLogin.viewWithText({ features.binding!!.veilRecyclerView.recyclerView.also { HostLogin.layOut(it) } }, "Pay Rent").performClick()
            val web = HostLogin.await { generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == WebActivity::class.java.name } }
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD).get("_id").asString
            assertEquals(link(resident), web.getStringExtra("url"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun biltLinkOpens() {
        assertPayTileOpens({ "https://pay.bilt.example/rent/$it" }) { it.enable("Pay Rent", "pay", "bilt") }
    }

    @Test
    fun paymentusLinkOpens() {
        assertPayTileOpens({ "https://pay.paymentus.example/rent/$it" }) { it.enable("Pay Rent", "pay", "paymentus") }
    }

    @Test
    fun customPaymentAddressOpens() {
        assertPayTileOpens({ "https://pay.harborview.example/rent" }) {
            it.enable("Pay Rent", "pay")
            it.setPropertySetting("payment_url", "https://pay.harborview.example/rent")
            it.setPropertySetting("is_custom_payment_url", true)
        }
    }
}
