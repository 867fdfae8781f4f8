/*
 * Holds one saved card's display number, its ids, its type and its selected and default flags;
 * cardNumber just returns number.
 */
package com.garlero.riseliving.ui.resident.rent.cards

data class Card(
    var number: String,
    var id: String,
    var type: String,
    var cardId: String?,
    var isSelected: Boolean = false,
    var isDefault: Boolean = false,
) {
    val cardNumber: String
        get() = number
}
