/*
 * Maps each state of a Paymentus payment-URL request onto ResidentHomeFragment. Loading shows a
 * spinner, success opens the returned URL in a web view, and failure shows the error message.
 */
package com.garlero.riseliving.ui.resident.home.view

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse

class PaymentusPaymentResultHandler(
    private val fragment: ResidentHomeFragment
) : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Loading -> fragment.showProgress()
            is Result.Success<*> -> {
                fragment.hideProgress()
                fragment.context?.let {
                    // The success data must be a PaymentusPaymentUrlResponse or the cast throws;
                    // no page opens once the fragment has lost its context.
                    WebViewHelper.openWebUrl(it, (result.data as PaymentusPaymentUrlResponse).paymentusUrlData?.url)
                }
            }
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(result.exception.message)
            }
        }
    }
}
