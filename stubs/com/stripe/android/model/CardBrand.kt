// Stand-in for Stripe's CardBrand enum (com.stripe:stripe-android): brand names and the number prefixes that pick them.
package com.stripe.android.model

enum class CardBrand(val displayName: String, private val prefixes: List<String>) {
    AmericanExpress("American Express", listOf("34", "37")),
    Discover("Discover", listOf("60", "64", "65")),
    JCB("JCB", listOf("35")),
    DinersClub("Diners Club", listOf("300", "301", "302", "303", "304", "305", "309", "36", "38", "39")),
    Visa("Visa", listOf("4")),
    MasterCard("MasterCard", listOf("2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228", "2229", "223", "224", "225", "226", "227", "228", "229", "23", "24", "25", "26", "270", "271", "2720", "50", "51", "52", "53", "54", "55", "67")),
    UnionPay("UnionPay", listOf("62")),
    Unknown("Unknown", emptyList());

    companion object {
        fun fromCardNumber(number: String?): CardBrand {
            val digits = number.orEmpty().filter { it.isDigit() }
            return entries.firstOrNull { brand -> brand.prefixes.any { digits.startsWith(it) } } ?: Unknown
        }
    }
}
