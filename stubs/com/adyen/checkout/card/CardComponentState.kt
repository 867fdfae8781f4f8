// Stand-in for Adyen Checkout's CardComponentState (com.adyen.checkout:card): the card form's payment data and whether it is complete.
package com.adyen.checkout.card

import org.json.JSONObject

class CardComponentState(val data: JSONObject, val isInputValid: Boolean) {
    val isValid: Boolean get() = isInputValid
}
