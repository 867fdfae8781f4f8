// Stand-in for Adyen Checkout's CardType enum (com.adyen.checkout:card): the card brands and their variant names.
package com.adyen.checkout.card.data

enum class CardType(val txVariant: String) {
    AMERICAN_EXPRESS("amex"),
    CHINA_UNION_PAY("cup"),
    DINERS("diners"),
    DISCOVER("discover"),
    JCB("jcb"),
    MAESTRO("maestro"),
    MASTERCARD("mc"),
    VISA("visa"),
    UNKNOWN("")
}
