package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddCardAdyenBinding
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardFieldErrors

/**
 * Reads the form from the screen's binding: every empty field is flagged in tilHighLightEvent;
 * a complete form is sent with the card component's encrypted security code.
 */
fun AddCardAdyenViewModel.stripePaymentMethodResponse(binding: ActivityAddCardAdyenBinding, securityCode: String?) {
  fun TextView?.value() = this?.text?.toString()?.trim().orEmpty()
  fun cardField(id: Int) = binding.cardView.findViewById<TextInputLayout>(id)?.editText.value()
  val address = binding.includeBillingAddress
  val holderName = binding.tilNameCard.editText.value()
  val errors = AddCardFieldErrors(
    street = address.tvStreet.value().isEmpty(),
    state = address.tvState.value().isEmpty(),
    city = address.tvCity.value().isEmpty(),
    country = address.tvCountry.value().isEmpty(),
    zip = address.tvZip.value().isEmpty(),
    apartment = address.tvApartment.value().isEmpty(),
    cardName = holderName.isEmpty(),
    cardNumber = cardField(R.id.til_card_number).isEmpty(),
    date = cardField(R.id.til_expiry_date).isEmpty(),
    cvv = cardField(R.id.til_cvv).isEmpty() || securityCode.isNullOrEmpty()
  )
  highlightFields(errors)
  if (errors.hasError) return
  addCardToServer(
    AddAdyenPaymentRequest(
      city = address.tvCity.value(),
      country = address.tvCountry.value(),
      encryptedSecurityCode = securityCode,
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
