// Stand-in for Stripe's BankAccountTokenParams model (com.stripe:stripe-android).
package com.stripe.android.model

data class BankAccountTokenParams(
    val country: String,
    val currency: String,
    val accountNumber: String,
    val accountHolderType: Type? = null,
    val accountHolderName: String? = null,
    val routingNumber: String? = null
) {
    enum class Type(val code: String) {
        Individual("individual"),
        Company("company")
    }
}
