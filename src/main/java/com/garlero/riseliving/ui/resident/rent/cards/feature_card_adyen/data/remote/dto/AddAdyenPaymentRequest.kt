/*
 * Carries the fields sent when adding a card, with encrypted card data next to holder and billing
 * address details.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

/**
 * Every field is nullable and defaults to null, so callers set only the values they have.
 */
data class AddAdyenPaymentRequest(
    val brand: String? = null,
    val city: String? = null,
    val country: String? = null,
    val encryptedCardNumber: String? = null,
    val encryptedExpiryMonth: String? = null,
    val encryptedExpiryYear: String? = null,
    val encryptedSecurityCode: String? = null,
    val gatewayName: String? = null,
    val holderName: String? = null,
    val houseNumberOrName: String? = null,
    val postalCode: String? = null,
    val stateOrProvince: String? = null,
    val street: String? = null,
    val type: String? = null
)
