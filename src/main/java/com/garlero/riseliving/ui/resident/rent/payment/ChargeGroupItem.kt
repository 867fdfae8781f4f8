/*
 * Holds a named group of unit charges; created defaults to zero.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import com.garlero.riseliving.models.resident.payments.ChargeForUnitItem

data class ChargeGroupItem(
    var name: String,
    var list: List<ChargeForUnitItem>,
    var created: Long = 0
)
