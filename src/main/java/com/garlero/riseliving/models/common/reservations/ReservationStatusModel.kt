/*
 * Selectable status entry pairing a display name with a list of ids.
 */
package com.garlero.riseliving.models.common.reservations

data class ReservationStatusModel(
    var idList: java.util.ArrayList<String>? = null,
    var name: String? = null,
    var isSelected: Boolean = false
)
