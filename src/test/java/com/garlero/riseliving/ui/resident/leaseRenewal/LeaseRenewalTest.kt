/*
 * Each test signs in through HostLogin, opens the resident host, puts a RenewalListFragment on the
 * features tab's back stack and then selects that tab so the list shows. The first test goes from
 * the list into RenewalOfferDetailsActivity and its rentable-item sheets, then reads the
 * submission back from the backend with the resident's own token. The second takes the network
 * away and watches the refresh spinner. All waits run the main looper through HostLogin.await, so
 * set-up must come before any await.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal

import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsActivity
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RentableItemFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The resident's renewal offers are listed; the 12-month offer opens its details, a parking
 * space and a storage locker are picked from the rentable items, the total adds both, and the
 * submitted renewal is what the server holds.
 */
@RunWith(RobolectricTestRunner::class)
class LeaseRenewalTest {

    @Test
    fun offerIsChosenWithAParkingSpaceAndALockerAndSubmitted() {
        // The stub server is stopped in the finally block, whether or not the test passes.
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val renewals = RenewalListFragment.newInstance(null)
            // The fragment goes onto the features stack first, so selecting the tab brings it up.
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, renewals)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features

            val rows = HostLogin.await {
                // Rows only get views once the list is laid out, so it is laid out on every poll.
                // A null from takeIf keeps await polling until both offers have rows.
                renewals.binding?.rvData?.let { list -> HostLogin.layOut(list); (0 until list.childCount).map { list.getChildAt(it) } }?.takeIf { it.size == 2 }
            }
            val twelveMonths = rows.single { it.findViewById<TextView>(R.id.tvTitle).text == "12 months" }
            assertEquals("$1900.00", twelveMonths.findViewById<TextView>(R.id.tvRent).text.toString())
            twelveMonths.performClick()

            // The row's click only records an intent on the host, so the details screen is built
            // here from that intent.
            val details = Robolectric.buildActivity(RenewalOfferDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = details.window.decorView
            HostLogin.waitFor { "12 months" in HostLogin.shownTexts(root) && "Parking" in HostLogin.shownTexts(root) }
            // The offer reads top down: its term and rent, the optional add-ons with their pickers, then Submit.
            val offer = details.supportFragmentManager.fragments.filterIsInstance<RenewalOfferDetailsFragment>().single().requireView()
            // Boxes are in window coordinates, so each bottom at or above the next top means the
            // views stand in this order without overlapping.
            val column = listOf(R.id.tvTitle, R.id.tvOfferPrice, R.id.tvOptionalAddons, R.id.llRentableItems, R.id.btnSubmit).map { HostLogin.box(offer.findViewById(it)) }
            assertTrue(column.zipWithNext().all { (above, below) -> above.bottom <= below.top })
            // The second parking space, then the storage locker: each group keeps its own pick.
            for ((group, row) in listOf("Parking" to 1, "Storage" to 0)) {
                // In llRentableItems a group's title is followed by its picker. For children
                // [Parking title, Parking picker, Storage title, Storage picker], zipWithNext
                // pairs each child with the next one, and the pair whose first is "Parking" yields
                // the Parking picker.
                HostLogin.await {
                    root.findViewById<android.widget.LinearLayout>(R.id.llRentableItems)?.let { items ->
                        (0 until items.childCount).map { items.getChildAt(it) }.zipWithNext()
                            .firstOrNull { (title, _) -> (title as? TextView)?.text == group }?.second
                    }
                }.performClick()
                // The sheet is a child fragment of the details activity's first fragment, and is
                // found once its view exists.
                val sheet = HostLogin.await { details.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<RentableItemFragment>()?.firstOrNull()?.view }
                // The row is an index among laid-out children: 1 is the second parking space and 0
                // is the first storage locker.
                HostLogin.await { sheet.findViewById<RecyclerView>(R.id.rvData)?.let { list -> HostLogin.layOut(list); list.getChildAt(row) } }
                    .findViewById<CheckBox>(R.id.checkbox).performClick()
                HostLogin.click(sheet, R.id.ivClose)
            }
            // The offer's 1900.00 plus the two picks makes 2005.00, so the picks add 105.00
            // together.
            assertEquals("$2005.00", root.findViewById<TextView>(R.id.tvOfferPrice).text.toString())

            HostLogin.click(root, R.id.btnSubmit)
            // Submit asks for confirmation in a dialog, and its tvAction view is clicked once it
            // shows.
            HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvAction) }.performClick()
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val chosen = HostLogin.await {
                // selectedLease is not a JSON object until the submission has reached the backend,
                // so await keeps asking until it is.
                HostLogin.request(server, "GET", "api/yardi/lease", bearer = token).getAsJsonObject("data").get("selectedLease")?.takeIf { it.isJsonObject }?.asJsonObject
            }
            assertEquals("T12", chosen.get("leaseId").asString)
            // Gson compares JsonObjects by content, so key order and spacing in the expected text
            // do not matter.
            assertEquals(JsonParser.parseString("""{"parking":["P-14"],"storage":["S-3"]}"""), chosen.get("rentableItems"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun refreshThatFailsStopsTheSpinner() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val renewals = RenewalListFragment.newInstance(null)
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, renewals)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            // The two offers are loaded before going offline, so the later count shows the list
            // was kept.
            HostLogin.waitFor { renewals.binding?.rvData?.adapter?.itemCount == 2 }

            // Pulled down with the phone offline: the offers can't load, and the spinner stops.
            shadowOf(host.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            val refresh = renewals.binding!!.refreshLayout
            // The spinner is turned on by hand, as a pull would turn it on, so onRefresh's failure
            // path has something to turn off.
            refresh.isRefreshing = true
            renewals.onRefresh()
            HostLogin.waitFor { !refresh.isRefreshing }
            assertEquals(2, renewals.binding!!.rvData.adapter!!.itemCount)
        } finally {
            server.stop()
        }
    }
}
