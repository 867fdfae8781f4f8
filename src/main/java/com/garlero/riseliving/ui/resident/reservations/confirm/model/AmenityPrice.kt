/*
 * Mutable holder for one amenity's price, quantity, display text and title, all starting as null.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.model

class AmenityPrice {
    var amenityPrice: Double? = null
    var amenityQuantity: Int? = null
    var amenityDisplayablePrice: String? = null
    var amenityTitle: String? = null
}
