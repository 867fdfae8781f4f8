package com.garlero.riseliving.ui.resident.rent.oneTimePayment

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import android.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SelectPaymentMethodActivity
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the rent screen's make-payment button the resident enters 100.00, picks their saved
 * card (payment method, then the card list), sees the card listed, no "no saved" line, and the card's
 * processing fee in the total, agrees and pays; as 100.00 was already paid today the duplicate check
 * asks first, and a yes makes the payment the backend records with its fee. With the card deleted
 * and nothing chosen again, the screen says there is no saved card.
 */
@RunWith(RobolectricTestRunner::class)
class OneTimePaymentTest {

    private fun dialogMessage() = HostLogin.await {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun aRentPaymentByCardWithItsFee_askedAboutFirstAsADuplicate() {
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val userId = App.dataManager.getUserId()
            HostLogin.request(server, "POST", "rise_api/properties/${App.dataManager.getPropertyId()}/residents/$userId/cards", """{"gatewayToken":{"id":"tok_visa4242"}}""", token)
            val card = HostLogin.request(server, "GET", "rise_api/residents/$userId", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("saved_cards")[0].asJsonObject.get("_id").asString
            HostLogin.request(server, "POST", "rise_api/residents/$userId/payment",
                """{"chargeAmount":100.0,"amountToPay":103.2,"paymentType":"credit_debit_card","selectedCardId":"$card","propertyId":"${App.dataManager.getPropertyId()}"}""", token)

            val rent = Robolectric.buildActivity(RentListActivity::class.java).setup().get()
            HostLogin.waitFor { rent.findViewById<TextView>(R.id.tvPrice).text.toString() == "$1750.00" }
            HostLogin.click(rent.window.decorView, R.id.btnMakePayment)
            val pay = Robolectric.buildActivity(SpecifyAmountActivity::class.java, shadowOf(rent).nextStartedActivityForResult.intent).setup().get()
            assertEquals("Pay", pay.binding.toolbar.title.toString())
            HostLogin.type(pay.window.decorView, R.id.etAmount, "100")

            // Pay via card: the method screen, then the card list as a choice; the pick goes back.
            HostLogin.click(pay.window.decorView, R.id.btnPayViaCard)
            val methodRequest = shadowOf(pay).nextStartedActivityForResult
            val method = Robolectric.buildActivity(SelectPaymentMethodActivity::class.java, methodRequest.intent).setup().get()
            assertEquals("Payment method", method.findViewById<Toolbar>(R.id.toolbar).title.toString())
            HostLogin.click(method.window.decorView, R.id.btnPayCarts)
            val cardsRequest = shadowOf(method).nextStartedActivityForResult
            val cards = Robolectric.buildActivity(CardsListActivity::class.java, cardsRequest.intent).setup().get()
            val list = cards.findViewById<RecyclerView>(R.id.rvData)
            HostLogin.waitFor { HostLogin.layOut(list); list.childCount == 1 }
            list.getChildAt(0).findViewById<android.view.View>(R.id.mainLayout).performClick()
            shadowOf(method).receiveResult(cardsRequest.intent, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
            shadowOf(pay).receiveResult(methodRequest.intent, Activity.RESULT_OK, shadowOf(method).resultIntent)

            val summary = pay.findViewById<TextView>(R.id.tvAmountToPay)
            HostLogin.waitFor { summary.text.contains("$103.20") }
            assertEquals(listOf(true, false, false), listOf(R.id.rvCreditCards, R.id.tvInfoAboutCreditCards, R.id.tvInfoAboutBankAccounts)
                .map { pay.findViewById<android.view.View>(it).isShown })
            pay.findViewById<android.widget.CheckBox>(R.id.cbTermsConditions).isChecked = true
            assertTrue(pay.findViewById<android.view.View>(R.id.btnMakePayment).isEnabled)
            HostLogin.click(pay.window.decorView, R.id.btnMakePayment)

            assertEquals("You already paid $100.00 in the last 24 hours. Pay again?", dialogMessage())
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals("Your payment of $103.20 was received.", dialogMessage())
            val paid = HostLogin.request(server, "GET", "rise_api/residents/$userId/transactions", bearer = token).getAsJsonArray("data")
            assertEquals(2, paid.size())
            assertEquals(103.2, paid[0].asJsonObject.get("total_paid_amount").asDouble, 0.001)
            // An amount edited with the card chosen is priced again once typing pauses: 200.00 and its fee.
            HostLogin.type(pay.window.decorView, R.id.etAmount, "200")
            HostLogin.waitFor { summary.text.contains("$206.10") }

            HostLogin.request(server, "DELETE", "rise_api/properties/${App.dataManager.getPropertyId()}/residents/$userId/cards/$card", bearer = token)
            shadowOf(pay).receiveResult(methodRequest.intent, Activity.RESULT_CANCELED, null)
            HostLogin.waitFor { pay.findViewById<android.view.View>(R.id.tvInfoAboutCreditCards).isShown }
            assertEquals(false, pay.findViewById<android.view.View>(R.id.rvCreditCards).isShown)
        } finally {
            server.stop()
        }
    }
}
