package com.garlero.riseliving.ui.resident.rent.cards

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.Stripe
import com.stripe.android.view.CardInputWidget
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
 * From the rent screen's manage-cards button the resident adds a card through Stripe (the
 * property's card gateway); Stripe's stand-in declines it, and once it gives a token the backend
 * saves the card and the card list shows its last four digits. Where the property takes cards
 * through Adyen, adding a card opens Adyen's form instead, which refuses a number failing the Luhn
 * check and stores a valid card, listed with its last four digits.
 */
@RunWith(RobolectricTestRunner::class)
class CardsListActivityTest {

    private fun latestDialog() = HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    @Test
    fun aCardStripeDeclinesIsNotSaved_aTokenizedOneIsListed() {
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val rent = Robolectric.buildActivity(RentListActivity::class.java).setup().get()
            HostLogin.waitFor { rent.findViewById<TextView>(R.id.tvPrice).text.isNotEmpty() }
            HostLogin.click(rent.window.decorView, R.id.btnManageCards)
            val cardsScreen = Robolectric.buildActivity(CardsListActivity::class.java, shadowOf(rent).nextStartedActivity).setup()
            val cards = cardsScreen.get()
            assertEquals("Credit cards", cards.findViewById<Toolbar>(R.id.toolbar).title.toString())
            HostLogin.waitFor { cards.findViewById<TextView>(R.id.tvNoResults).isShown }
            // The toolbar heads the screen, above the add button.
            HostLogin.waitFor { cards.findViewById<View>(R.id.toolbar).bottom in 1..cards.findViewById<View>(R.id.btnAddNewEntry).top }

            HostLogin.click(cards.window.decorView, R.id.btnAddNewEntry)
            val add = Robolectric.buildActivity(AddCardActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
            assertEquals("Add card", add.binding.toolbar.title.toString())
            add.findViewById<CardInputWidget>(R.id.card_input_widget).apply {
                setCardNumber("4242424242424242")
                setExpiryDate(12, 2031)
                setCvcCode("123")
            }
            HostLogin.type(add.window.decorView, R.id.etHolderName, "Riley Resident")
            HostLogin.click(add.window.decorView, R.id.btnSubmit)
            assertEquals(Stripe.DECLINED, latestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            Stripe.acceptTokens = true
            HostLogin.click(add.window.decorView, R.id.btnSubmit)
            assertEquals("Card added.", latestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            HostLogin.waitFor { add.isFinishing }

            cardsScreen.pause().resume()
            val list = cards.findViewById<RecyclerView>(R.id.rvData)
            HostLogin.waitFor { HostLogin.layOut(list); list.childCount == 1 }
            assertEquals("card 4242", list.getChildAt(0).findViewById<TextView>(R.id.tvCartNumber).text.toString())

            // Once the property takes cards through Adyen, the rent screen learns it and adding a card opens Adyen's form.
            server.setPropertySetting("adyen_card_payments", true)
            Robolectric.buildActivity(RentListActivity::class.java).setup()
            HostLogin.waitFor { App.dataManager.cardPaymentSource == 3 }
            HostLogin.click(cards.window.decorView, R.id.btnAddNewEntry)
            val adyenIntent = shadowOf(cards).nextStartedActivity
            assertEquals(AddCardAdyenActivity::class.java.name, adyenIntent.component?.className)

            // A number that fails the Luhn check is flagged and not sent; the valid one is stored and listed.
            val adyen = Robolectric.buildActivity(AddCardAdyenActivity::class.java, adyenIntent).setup().get()
            fun cardField(id: Int) = adyen.binding.cardView.findViewById<TextInputLayout>(id)
            cardField(R.id.til_card_number).editText!!.setText("4111 1111 1111 1112")
            cardField(R.id.til_expiry_date).editText!!.setText("03/30")
            cardField(R.id.til_cvv).editText!!.setText("737")
            adyen.binding.tilNameCard.editText!!.setText("Riley Resident")
            adyen.binding.includeBillingAddress.apply {
                listOf(tvStreet to "12 Harbor St", tvApartment to "101", tvCity to "Portland", tvState to "OR", tvZip to "97201", tvCountry to "US")
                    .forEach { (field, text) -> field.setText(text) }
            }
            HostLogin.click(adyen.window.decorView, R.id.buttonAddCard)
            HostLogin.waitFor { !cardField(R.id.til_card_number).error.isNullOrEmpty() }
            cardField(R.id.til_card_number).editText!!.setText("4111 1111 1111 1111")
            HostLogin.click(adyen.window.decorView, R.id.buttonAddCard)
            assertEquals("Card added.", latestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            cardsScreen.pause().resume()
            HostLogin.waitFor { HostLogin.layOut(list); list.childCount == 2 }
            assertEquals(listOf("card 4242", "card 1111"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.tvCartNumber).text.toString() })
            // Each card's Default or Set as default stands on its own card's line, after the number.
            for (row in (0..1).map { list.getChildAt(it) }) {
                val number = HostLogin.box(row.findViewById(R.id.tvCartNumber))
                val mark = HostLogin.box(listOf(R.id.tvDefault, R.id.btnSetAsDefault).map { row.findViewById<View>(it) }.single { it.isShown })
                assertTrue(mark.left >= number.right && mark.top < number.bottom && mark.bottom > number.top)
            }
        } finally {
            Stripe.acceptTokens = false
            server.stop()
        }
    }
}
