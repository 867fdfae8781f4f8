package com.garlero.riseliving.ui.resident.rent.autoPayment

/**
 * The two ways of paying, as the server names them.
 */
object PaymentType {
    const val CREDIT_DEBIT_CARD = "credit_debit_card"
    const val BANK_ACCOUNT = "bank_account"
}

/**
 * The property's card gateway (the card payment source of the property settings).
 */
object CardPaymentType {
    const val STRIPE = 1
    const val DWOLLA = 2
    const val ADYEN = 3
}

/**
 * The property's bank (ACH) gateway (the ACH payment source of the property settings).
 */
object AchPaymentType {
    const val STRIPE = 1
    const val DWOLLA = 2
    const val PLAID = 3
}
