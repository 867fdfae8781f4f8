/*
 * Reacts to each state of a ledger-balance request: loading shows progress, failure hides it and
 * shows an error snackbar, and success records the balance in the shared view model before
 * applying it and rechecking booking options.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import kotlin.jvm.functions.Function1

class LedgerBalanceObserver(private val fragment: ReservationConfirmationFragment) :
    Function1<Result<LedgerBalanceResponse>, Unit> {
    override fun invoke(result: Result<LedgerBalanceResponse>) {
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
                fragment.isLedgerFetchedIfRequired = true
                fragment.reservationSharedViewModel.ledgerBalanceFetched = true
                // If the response carries no data, toString on the null result stores the text
                // "null".
                fragment.reservationSharedViewModel.ledgerBalance =
                    result.data.data?.ledgerBalance.toString()
                fragment.applyLedger()
                fragment.checkBookingOptionEnable()
            }

            else -> {}
        }
    }
}
