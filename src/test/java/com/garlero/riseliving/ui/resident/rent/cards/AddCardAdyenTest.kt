/*
 * Tests AddCardAdyenViewModel directly, with a repository written here that sends its calls
 * through a ResidentSession to the stub server. The test records every value posted to the
 * highlight and dialog events, runs addCardToServer three times and idles the main looper after
 * each so posted values and main-thread work arrive. It then checks the events and the saved cards
 * read back from the server. The session is shared by the repository and savedCards and stopped
 * after the test.
 */
package com.garlero.riseliving.ui.resident.rent.cards

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.ui.resident.rent.ResidentSession
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardFieldErrors
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.CardDetailMessage
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetPublicKeys
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Cards: the Adyen add-card view model checks the billing address before anything is sent,
 * then stores the card with the backend (stubs/server), which lists it among the saved cards;
 * a card number the backend can't read comes back as a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCardAdyenTest {

    /**
     * One session serves the repository calls and the savedCards reads, so both reach the same
     * server data.
     */
    private val session = ResidentSession()
    private val gson = Gson()

    // The backend calls the view model's repository makes, over HTTP to the stub server.
    private val repository = object : AddCardAdyenRepository {
        // A single-element flow holding the parsed GET reply.
        override suspend fun getCountriesList(): Flow<Result<GetCountriesDto>> =
            flowOf(Result.Success(gson.fromJson(session.request("GET", "rise_api/countries").body, GetCountriesDto::class.java)))

        override suspend fun getAdyenPublicKeyData(): Flow<Result<AdyenPublicKeysDto>> =
            flowOf(Result.Failure(Exception("not used here")))

        override suspend fun addCardToServer(paymentRequest: AddAdyenPaymentRequest): Result<AddCardResponse> {
            // The request object is posted as JSON under the session's property and resident ids.
            val reply = session.request("POST", "rise_api/properties/${session.propertyId}/residents/${session.userId}/cards", gson.toJson(paymentRequest))
            val response = gson.fromJson(reply.body, AddCardResponse::class.java)
            // A reply whose code isn't 200 becomes a Failure whose exception message is the
            // backend's err text, which is what the view model is given for an unreadable number.
            return if (response.code == 200) Result.Success(response) else Result.Failure(Exception(response.err))
        }
    }

    /**
     * The same repository backs both use cases and the direct add call.
     */
    private val viewModel = AddCardAdyenViewModel(
        RuntimeEnvironment.getApplication(), GetCountriesList(repository), GetPublicKeys(repository), repository
    )

    @After
    fun tearDown() = session.stop()

    /**
     * Fields are fixed, "test_"-prefixed values; only the number and the street vary, and a street
     * of "" triggers the address check.
     */
    private fun card(number: String, street: String? = "12 Harbor St") = AddAdyenPaymentRequest(
        brand = "visa", city = "Portland", country = "US", encryptedCardNumber = "test_$number",
        encryptedExpiryMonth = "test_03", encryptedExpiryYear = "test_2030", encryptedSecurityCode = "test_737",
        gatewayName = "adyen", holderName = "Riley Resident", houseNumberOrName = "4B", postalCode = "97201",
        stateOrProvince = "OR", street = street, type = "scheme"
    )

    /**
     * Re-serializing gives compact JSON, so the contains checks match "last_four":"1111" with no
     * spaces.
     */
    private fun savedCards() = JsonParser.parseString(session.request("GET", "rise_api/residents/${session.userId}").body)
        .toString()

    @Test
    fun aMissingStreetStopsTheCard_aCompleteOneIsSaved_anUnreadableNumberFails() {
        val highlighted = mutableListOf<AddCardFieldErrors>()
        // observeForever is used because no lifecycle owner exists here; the lists keep every
        // emission in order.
        viewModel.tilHighLightEvent.observeForever { highlighted.add(it) }
        val dialogs = mutableListOf<CardDetailMessage?>()
        viewModel.cardDetailEvent.observeForever { dialogs.add(it) }

        viewModel.addCardToServer(card("4111111111111111", street = ""))
        // Idling runs the work the call posted to the main looper, so the events below have been
        // delivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(highlighted.last().street)
        // No dialog event shows the address check stopped the card before any server call.
        assertTrue(dialogs.isEmpty())
        assertTrue(!savedCards().contains("\"last_four\":\"1111\""))

        viewModel.addCardToServer(card("4111111111111111"))
        shadowOf(Looper.getMainLooper()).idle()
        // The complete card posts a fresh highlight state with the street flag cleared.
        assertTrue(!highlighted.last().street)
        assertEquals(200, dialogs.last()?.messageCode)
        assertTrue(savedCards().contains("\"last_four\":\"1111\""))

        viewModel.addCardToServer(card("42"))
        shadowOf(Looper.getMainLooper()).idle()
        // The failed add reaches the dialog event as the backend's message with code 400.
        assertEquals(CardDetailMessage("The card number is not valid.", 400), dialogs.last())
    }
}
