// Stand-in for Adyen Checkout's PaymentMethod model (com.adyen.checkout:components-core).
package com.adyen.checkout.components.model.paymentmethods

class PaymentMethod {
    var type: String? = null
    var name: String? = null
    var brands: List<String>? = null
}
