/*
 * Describes one selectable bank account row: number, id, mutable selection flag, callback.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model

data class BankAccountItemUIState(
    val bankAccountNumber: String,
    var isSelected: Boolean = false,
    val bankId: String,
    val setBankAccountForPayment: (Int) -> Unit
)
