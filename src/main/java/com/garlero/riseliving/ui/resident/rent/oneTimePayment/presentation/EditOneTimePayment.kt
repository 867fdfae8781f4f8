package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

/**
 * States of editing a one-time payment, as SpecifyAmountActivity shows them.
 */
sealed class EditOneTimePayment {
    object Idle : EditOneTimePayment()
    object Loading : EditOneTimePayment()
    object Success : EditOneTimePayment()
    object Failed : EditOneTimePayment()
}
