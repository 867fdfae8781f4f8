/*
 * Reacts to each Result emitted for the bank account list: Loading shows progress, Failure hides
 * it and shows the error in a snackbar, and Success hands the BankAccountList to the activity.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.BankAccountList

class BankAccountResultObserver(
    private val activity: SpecifyAmountActivity
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Anything that is not a Result throws ClassCastException here; null falls through to the
        // empty branch.
        result as Result<*>?
        when (result) {
            is Result.Loading -> {
                activity.showProgress()
            }

            is Result.Failure -> {
                activity.hideProgress()
                activity.showSnackBarWithAction(result.exception.message)
            }

            is Result.Success<*> -> {
                activity.processPaymentDetailResponse(result.data as BankAccountList)
            }

            null -> {}
        }
    }
}
