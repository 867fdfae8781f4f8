// Stand-in for Stripe's Token model (com.stripe:stripe-android).
package com.stripe.android.model

class Token(val id: String, val type: Type) {
    enum class Type { Card, BankAccount }
}
