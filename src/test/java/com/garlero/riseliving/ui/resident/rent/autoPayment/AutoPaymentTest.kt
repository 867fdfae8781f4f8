package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the rent screen's autopay button the resident turns autopay on, pays by card, picks
 * their saved card from the list and the amount (shown with its total), is asked for a day when saving
 * without one, picks the 30th of the month and saves; the backend holds the autopay setting with that
 * card, day and amount, and autopay opened again shows that amount.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPaymentTest {

    @Test
    fun residentSetsUpAutopayWithTheirCard() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val userId = App.dataManager.getUserId()
            HostLogin.request(server, "POST", "rise_api/properties/${App.dataManager.getPropertyId()}/residents/$userId/cards", """{"gatewayToken":{"id":"tok_visa4242"}}""", token)
            val card = HostLogin.request(server, "GET", "rise_api/residents/$userId", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("saved_cards")[0].asJsonObject.get("stripe_card_id").asString

            val rent = Robolectric.buildActivity(RentListActivity::class.java).setup().get()
            HostLogin.waitFor { rent.findViewById<TextView>(R.id.tvPrice).text.toString() == "$1850.00" && rent.findViewById<View>(R.id.btnAutoPayment).isShown }
            HostLogin.click(rent.window.decorView, R.id.btnAutoPayment)
            val autopay = Robolectric.buildActivity(AutoPaymentActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()
            val screen = autopay.window.decorView
            assertEquals("Autopay", autopay.binding.toolbar.title.toString())

            HostLogin.click(screen, R.id.llEnable)
            HostLogin.click(screen, R.id.btnPayCarts)
            val cards = HostLogin.await { HostLogin.rows(screen)?.takeIf { it.id == R.id.rvCards && it.childCount == 1 } }
            cards.getChildAt(0).performClick()
            // Less than the rent the screen suggests.
            HostLogin.type(screen, R.id.etAmount, "1800")
            autopay.binding.etAmount.setSelection(4)
            HostLogin.waitFor { "$1800.00" in autopay.binding.tvAmountToPay.text }
            // The fee lookup leaves the typed amount as it is (cursor and all): setting it again
            // would start the lookup anew every second.
            assertEquals(4, autopay.binding.etAmount.selectionStart)
            // Saving with no day chosen asks for one.
            autopay.binding.cbTermsConditions.isChecked = true
            HostLogin.click(screen, R.id.btnMakePayment)
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Please select the day of the month for autopay.", alert.findViewById<TextView>(android.R.id.message).text.toString())
            alert.dismiss()
            // The day of the month, from the day list the spinner opens.
            HostLogin.click(screen, R.id.spinerDay)
            val days = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
            days.performItemClick(null, (0 until days.count).first { days.getItemAtPosition(it) == "30" }, 0)
            HostLogin.click(screen, R.id.btnMakePayment)

            val message = HostLogin.await {
                (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            }
            assertEquals("Autopay is on.", message)
            val saved = HostLogin.request(server, "GET", "rise_api/residents/$userId/auto_payment", bearer = token).getAsJsonObject("data")
            assertEquals(card, saved.get("card_id").asString)
            assertEquals(30, saved.get("date").asInt)
            assertEquals(1800.0, saved.get("amount").asDouble, 0.001)

            // Autopay opened again shows the amount it holds.
            val reopened = Robolectric.buildActivity(AutoPaymentActivity::class.java, autopay.intent).setup().get()
            HostLogin.waitFor { reopened.binding.switchEnable.isChecked && reopened.binding.etAmount.text.toString().toDoubleOrNull() == 1800.0 }
            assertEquals(true, reopened.binding.etAmount.isShown)
        } finally {
            server.stop()
        }
    }
}
