/*
 * Reacts to the property payment source result. On Success it hides progress, calls
 * setPaymentSource, and then either fetches payment details or calls setCardRevokeUpdate.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.Result

class PaymentSourceObserver(
    private val activity: SpecifyAmountActivity
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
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
                activity.hideProgress()
                // setPaymentSource runs before cardPaymentSourceType is read on the next line.
                activity.setPaymentSource()
                // For example, PAY_FROM "reservation" with cardPaymentSourceType 2 fetches details
                // for "reservation", while a missing PAY_FROM (null) or a type of 0 goes to
                // setCardRevokeUpdate.
                if (activity.intent.getStringExtra("PAY_FROM") != "reservation" || activity.cardPaymentSourceType == 0)
                    activity.oneTimePaymentViewModel.setCardRevokeUpdate()
                else
                    activity.oneTimePaymentViewModel.fetchPaymentDetails(activity.intent.getStringExtra("PAY_FROM"))
            }

            null -> {}
        }
    }
}
