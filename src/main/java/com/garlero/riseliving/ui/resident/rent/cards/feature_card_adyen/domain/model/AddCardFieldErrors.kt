package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

/**
 * One flag per field of the add-card form; true marks the field as empty (highlighted).
 */
data class AddCardFieldErrors(
    val street: Boolean = false,
    val state: Boolean = false,
    val city: Boolean = false,
    val country: Boolean = false,
    val zip: Boolean = false,
    val apartment: Boolean = false,
    val cardName: Boolean = false,
    val cardNumber: Boolean = false,
    val date: Boolean = false,
    val cvv: Boolean = false
) {
    val hasError: Boolean
        get() = street || state || city || country || zip || apartment || cardName || cardNumber || date || cvv
}
