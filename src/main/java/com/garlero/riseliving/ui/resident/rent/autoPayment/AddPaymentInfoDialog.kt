package com.garlero.riseliving.ui.resident.rent.autoPayment

/**
 * The payment source types sent with a saved payment, by gateway.
 */
object AddPaymentInfoDialog {
    const val PAYMENT_SOURCE_TYPE_STRIPE = "stripe"
    const val PAYMENT_SOURCE_TYPE_ADYEN = "adyen"
    const val PAYMENT_SOURCE_TYPE_DWOLLA = "dwolla"
    const val PAYMENT_SOURCE_TYPE_PLAID = "plaid"
}
