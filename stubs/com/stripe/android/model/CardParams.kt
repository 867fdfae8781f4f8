// Stand-in for Stripe's CardParams model (com.stripe:stripe-android): the card details a token is made from.
package com.stripe.android.model

class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?,
    var name: String? = null,
    var address: Address? = null
) {
    val brand: CardBrand get() = CardBrand.fromCardNumber(number)
}
