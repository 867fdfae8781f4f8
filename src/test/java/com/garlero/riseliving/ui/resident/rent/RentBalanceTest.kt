package com.garlero.riseliving.ui.resident.rent

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment
import com.garlero.riseliving.ui.resident.rent.ledgers.LedgersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * After a card payment of 100.00 on this month's 1,850.00 rent, the rent screen shows the
 * 1,750.00 still due, the payment (with its fee and date) in the history, the charge and the dated
 * payment in the ledger, each a row of its own, and a past date range with nothing in it empties the
 * history and the ledger (each of which then says "No results").
 */
@RunWith(RobolectricTestRunner::class)
class RentBalanceTest {

    /** The texts of each row of a list, scrolled to in turn (a row may fill the list's height). */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).map { position ->
        list.scrollToPosition(position)
        HostLogin.layOut(list)
        HostLogin.shownTexts(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Picks the 15th of last month (before this month's charge and today's payment) as both ends of the search dialog's range. */
    private fun pickPastRange(search: View) {
        val day = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 15) }
        for (field in listOf(R.id.clStartDate, R.id.clEndDate)) {
            HostLogin.click(search, field)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            HostLogin.waitFor { !picker.isShowing }
        }
        HostLogin.click(search, R.id.btnApply)
    }

    /** Today as the rows show it: the history in UTC, the ledger in the property's time zone. */
    private fun today(zone: TimeZone) = SimpleDateFormat("MMM d, yyyy", Locale.US).apply { timeZone = zone }.format(Date())

    @Test
    fun dueAmountHistoryAndLedgerFollowAPayment_andADateRangeFiltersTheHistory() {
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val resident = "rise_api/properties/${App.dataManager.getPropertyId()}/residents/${App.dataManager.getUserId()}"
            HostLogin.request(server, "POST", "$resident/cards", """{"gatewayToken":{"id":"tok_visa4242"}}""", token)
            val card = HostLogin.request(server, "GET", "rise_api/residents/${App.dataManager.getUserId()}", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("saved_cards")[0].asJsonObject.get("_id").asString
            HostLogin.request(server, "POST", "rise_api/residents/${App.dataManager.getUserId()}/payment",
                """{"chargeAmount":100.0,"amountToPay":103.2,"paymentType":"credit_debit_card","selectedCardId":"$card","propertyId":"${App.dataManager.getPropertyId()}"}""", token)

            val activity = Robolectric.buildActivity(RentListActivity::class.java).setup().get()
            assertEquals("Pay", activity.binding.toolbar.title.toString())
            HostLogin.waitFor { activity.findViewById<TextView>(R.id.tvPrice).text.toString() == "$1750.00" }

            activity.binding.vpPager.currentItem = 1
            val history = activity.adapter.getFragment(1) as HistoryFragment
            val historyList = history.requireView().findViewById<RecyclerView>(R.id.rvData)
            HostLogin.waitFor { rows(historyList).size == 1 }
            assertTrue(rows(historyList)[0].containsAll(listOf("$103.20", today(TimeZone.getTimeZone("UTC")))))
            // The list takes room on the page (a pull-to-refresh inside the scroll view would give it none), the page's width.
            HostLogin.waitFor { historyList.height > 0 && historyList.width == history.requireView().width }

            activity.binding.vpPager.currentItem = 2
            val ledgerList = (activity.adapter.getFragment(2) as LedgersFragment).requireView().findViewById<RecyclerView>(R.id.rvData)
            HostLogin.waitFor { rows(ledgerList).size == 2 }
            assertTrue(rows(ledgerList)[1].any { it.contains("1850.00") })
            assertTrue(rows(ledgerList)[0].contains(today(TimeZone.getTimeZone("America/Chicago"))))
            // Each entry is a row of its content's height: both are laid out in the list at once.
            HostLogin.layOut(ledgerList)
            assertEquals(2, ledgerList.childCount)

            activity.binding.vpPager.currentItem = 1
            HostLogin.click(activity.window.decorView, R.id.ivSearch)
            pickPastRange(history.searchFragment.requireView())
            val noResults = history.requireView().findViewById<TextView>(R.id.tvNoResults)
            HostLogin.waitFor { rows(historyList).isEmpty() && noResults.isShown }
            // The empty tab says so in words.
            assertEquals("No results", noResults.text.toString())

            // The ledger's search, as the toolbar's search icon opens it on the ledger tab, with the same past range.
            activity.binding.vpPager.currentItem = 2
            val ledgers = activity.adapter.getFragment(2) as LedgersFragment
            assertTrue(activity.binding.ivSearch.isShown)
            HostLogin.click(activity.window.decorView, R.id.ivSearch)
            HostLogin.waitFor { ledgers.searchFragment.view != null }
            pickPastRange(ledgers.searchFragment.requireView())
            HostLogin.waitFor { rows(ledgerList).isEmpty() && !ledgers.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing }
            // The empty ledger says so too.
            assertTrue(ledgers.requireView().findViewById<TextView>(R.id.tvNoResults).isShown)
        } finally {
            server.stop()
        }
    }
}
