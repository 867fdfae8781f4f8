/*
 * Maps each state of a reservation payment check to fragment UI updates: progress while loading,
 * an error snackbar on failure, and a payment-option check on success.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.models.common.Result
import kotlin.jvm.functions.Function1

class ReservationPaymentCheckObserver(private val fragment: ReservationConfirmationFragment) :
    Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                fragment.showProgress(false)
            }

            is Result.Failure -> {
                fragment.hideProgress()
                fragment.showErrorSnackBarWithAction(result.exception.message)
            }

            is Result.Success -> {
                fragment.hideProgress()
                // The success payload is ignored; only completion triggers the check.
                fragment.checkReservationPaymentOption()
            }

            else -> {}
        }
    }
}
