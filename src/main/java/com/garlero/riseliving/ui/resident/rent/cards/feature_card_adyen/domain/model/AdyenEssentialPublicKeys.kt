/*
 * Plain holder that pairs a client key with an environment string.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

class AdyenEssentialPublicKeys (
    val clientKey: String,
    val environment: String
)
