/*
 * Holds the client key and environment returned by the remote side.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

data class AdyenEssentialPublicKeysDto(
    val clientKey: String,
    val environment: String
)
