/*
 * Holds one subclass per address field, each with its own mutable shouldShow flag that starts out
 * false.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

sealed class AddCardUIData(
    var shouldShow: Boolean = false,
) {
    class Zip: AddCardUIData()

    class Country: AddCardUIData()

    class Street: AddCardUIData()

    class Apartment: AddCardUIData()

    class City: AddCardUIData()

    class State: AddCardUIData()
}
