/*
 * Describes one selectable card row: number, logo type, id, mutable selection flag, callback.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model

data class CardItemUIState(
    val cardNumber: String,
    val cardLogoType: String,
    var isSelected: Boolean = false,
    val cardId: String,
    val setCardForPayment: (Int) -> Unit
)
