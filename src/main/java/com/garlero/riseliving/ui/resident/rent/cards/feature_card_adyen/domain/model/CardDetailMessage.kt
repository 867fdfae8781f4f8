package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

/**
 * What the add-card screen's dialog shows: the text and its code (200 added, 400 failed).
 */
data class CardDetailMessage(val message: String?, val messageCode: Int?)
