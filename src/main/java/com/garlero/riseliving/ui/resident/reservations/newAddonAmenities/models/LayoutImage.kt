/*
 * Plain mutable record of an image's id, url, status and name, all nullable.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models

class LayoutImage {
    var id: String? = null
    var url: String? = null
    var status: Boolean? = null
    var name: String? = null
}
