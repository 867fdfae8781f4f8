/*
 * Mutable selection state for one add-on amenity: whether it is checked, the chosen quantity with
 * its min and max bounds, and price and availability fields, unset or zero by default.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models

import com.garlero.riseliving.models.staff.details.AddonAmenityId

class AddonAmenitiesSelectable {
    var addonAmenityId: AddonAmenityId? = null
    var id: String? = null
    var isChecked = false
    var isDeleted: Boolean? = null
    var amenityQuantity: Int? = null
    var flatPrice: Double? = null
    var quantitySelected = 0
    var minQuantity = 0
    var addonAmenityCountable: Boolean? = null
    var maxQuantity = 0
}
