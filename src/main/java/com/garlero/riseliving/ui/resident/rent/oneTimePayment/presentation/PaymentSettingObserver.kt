/*
 * Reacts to the payment settings result. Loading and Failure drive progress and a snackbar.
 * Success picks the next step in the view model: setCardRevokeUpdate when settings are reported
 * unavailable, or fetchPropertyPaymentSource otherwise.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PaymentSetting

class PaymentSettingObserver(
    private val activity: SpecifyAmountActivity
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // A value that is not a Result throws here.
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
                // Only an explicit false takes the first branch; with null data or a null flag,
                // null == false is false, so the payment source is fetched.
                if ((result.data as PaymentSetting).paymentSettingData?.isPaymentSettingAvailable == false)
                    activity.oneTimePaymentViewModel.setCardRevokeUpdate()
                else
                    activity.oneTimePaymentViewModel.fetchPropertyPaymentSource()
            }

            null -> {}
        }
    }
}
