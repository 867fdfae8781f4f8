// Stand-in for Adyen Checkout's CardComponent (com.adyen.checkout:card): holds the card form's state and tells its observers. Adyen's service can't be reached, so field values are not encrypted: each valid one goes out in Adyen's "test_" form, and an invalid one (a number failing the Luhn check, a bad expiry or CVC) is left out.
package com.adyen.checkout.card

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import org.json.JSONObject

class CardComponent private constructor(
    val paymentMethod: PaymentMethod,
    val configuration: CardConfiguration
) {
    private val observers = mutableListOf<Pair<LifecycleOwner, (CardComponentState?) -> Unit>>()
    var state: CardComponentState? = null
        private set

    fun observe(lifecycleOwner: LifecycleOwner, observer: (CardComponentState?) -> Unit) {
        observers.add(lifecycleOwner to observer)
    }

    /** Called by the attached CardView when a field changes. */
    internal fun inputChanged(number: String, expiryMonth: String, expiryYear: String, cvc: String, holderName: String) {
        val numberValid = number.length in 12..19 && luhn(number)
        val expiryValid = expiryMonth.toIntOrNull() in 1..12 && expiryYear.length == 4
        val cvcValid = cvc.length in 3..4
        val valid = numberValid && expiryValid && cvcValid && (!configuration.isHolderNameRequired || holderName.isNotBlank())
        val method = JSONObject()
            .put("type", paymentMethod.type ?: "scheme")
            .put("holderName", holderName)
        if (numberValid) method.put("encryptedCardNumber", "test_$number")
        if (expiryValid) method.put("encryptedExpiryMonth", "test_$expiryMonth").put("encryptedExpiryYear", "test_$expiryYear")
        if (cvcValid) method.put("encryptedSecurityCode", "test_$cvc")
        val newState = CardComponentState(JSONObject().put("paymentMethod", method), valid)
        state = newState
        observers.removeAll { it.first.lifecycle.currentState == Lifecycle.State.DESTROYED }
        observers.forEach { it.second(newState) }
    }

    /** Every second digit from the right doubled (less 9 past 9): the sum ends in 0. */
    private fun luhn(number: String) =
        number.reversed().mapIndexed { i, c -> if (i % 2 == 1) ((c - '0') * 2).let { if (it > 9) it - 9 else it } else c - '0' }.sum() % 10 == 0

    object PROVIDER {
        fun get(owner: LifecycleOwner, paymentMethod: PaymentMethod, configuration: CardConfiguration) =
            CardComponent(paymentMethod, configuration)
    }
}
