/*
 * Checks the Adyen add-card form and, when nothing is missing, builds the AddAdyenPaymentRequest
 * passed to addCardToServer. Address and holder name come from the binding's views, trimmed. Card
 * number, expiry and security code come only as encrypted strings from the paymentMethod JSON.
 * highlightFields always gets the full set of flags before the check, so fields fixed since the
 * last try lose their highlight.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.widget.TextView
import com.garlero.riseliving.databinding.ActivityAddCardAdyenBinding
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardFieldErrors
import org.json.JSONObject

/**
 * Reads the form from the screen's binding and the card component's payment method: every empty
 * field, and every card field the component left unencrypted as invalid, is flagged in
 * tilHighLightEvent; a complete form is sent with the component's encrypted card fields.
 */
fun AddCardAdyenViewModel.stripePaymentMethodResponse(binding: ActivityAddCardAdyenBinding, paymentMethod: JSONObject?) {
  // A null view or null text gives "". Trimming makes a field holding only spaces count as empty.
  fun TextView?.value() = this?.text?.toString()?.trim().orEmpty()
  // Gives "" for a missing key or a null paymentMethod, and "" is read as an invalid card field.
  fun encrypted(name: String) = paymentMethod?.optString(name).orEmpty()
  val address = binding.includeBillingAddress
  val holderName = binding.tilNameCard.editText.value()
  // The date is flagged when either month or year is missing. For example, a month without a year
  // gives date = true.
  val errors = AddCardFieldErrors(
    street = address.tvStreet.value().isEmpty(),
    state = address.tvState.value().isEmpty(),
    city = address.tvCity.value().isEmpty(),
    country = address.tvCountry.value().isEmpty(),
    zip = address.tvZip.value().isEmpty(),
    apartment = address.tvApartment.value().isEmpty(),
    cardName = holderName.isEmpty(),
    cardNumber = encrypted("encryptedCardNumber").isEmpty(),
    date = encrypted("encryptedExpiryMonth").isEmpty() || encrypted("encryptedExpiryYear").isEmpty(),
    cvv = encrypted("encryptedSecurityCode").isEmpty()
  )
  highlightFields(errors)
  // Any one of the ten flags stops the request, since hasError ORs them all.
  if (errors.hasError) return
  // The values are read again from the views and the JSON. gatewayName "adyen" and type "scheme"
  // are fixed.
  addCardToServer(
    AddAdyenPaymentRequest(
      city = address.tvCity.value(),
      country = address.tvCountry.value(),
      encryptedCardNumber = encrypted("encryptedCardNumber"),
      encryptedExpiryMonth = encrypted("encryptedExpiryMonth"),
      encryptedExpiryYear = encrypted("encryptedExpiryYear"),
      encryptedSecurityCode = encrypted("encryptedSecurityCode"),
      gatewayName = "adyen",
      holderName = holderName,
      houseNumberOrName = address.tvApartment.value(),
      postalCode = address.tvZip.value(),
      stateOrProvince = address.tvState.value(),
      street = address.tvStreet.value(),
      type = "scheme"
    )
  )
}
