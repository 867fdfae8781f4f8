// Stand-in for Adyen Checkout's CardComponent (com.adyen.checkout:card): holds the card form's state and tells its observers. Adyen's service can't be reached, so field values are not encrypted: each goes out in Adyen's "test_" form.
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
        val valid = number.length in 12..19 && expiryMonth.toIntOrNull() in 1..12 && expiryYear.length == 4 &&
            cvc.length in 3..4 && (!configuration.isHolderNameRequired || holderName.isNotBlank())
        val method = JSONObject()
            .put("type", paymentMethod.type ?: "scheme")
            .put("encryptedCardNumber", "test_$number")
            .put("encryptedExpiryMonth", "test_$expiryMonth")
            .put("encryptedExpiryYear", "test_$expiryYear")
            .put("encryptedSecurityCode", "test_$cvc")
            .put("holderName", holderName)
        val newState = CardComponentState(JSONObject().put("paymentMethod", method), valid)
        state = newState
        observers.removeAll { it.first.lifecycle.currentState == Lifecycle.State.DESTROYED }
        observers.forEach { it.second(newState) }
    }

    object PROVIDER {
        fun get(owner: LifecycleOwner, paymentMethod: PaymentMethod, configuration: CardConfiguration) =
            CardComponent(paymentMethod, configuration)
    }
}
