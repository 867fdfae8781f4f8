/*
 * Maps each state of a Bilt payment-URL request onto ResidentHomeFragment. Loading shows a
 * spinner, success opens the returned URL in a web view, and failure shows the error message.
 */
package com.garlero.riseliving.ui.resident.home.view

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse

class BiltPaymentResultHandler(
    private val fragment: ResidentHomeFragment
) : (Result<*>) -> Unit {

    override fun invoke(biltPaymentUrlResponse: Result<*>) {
        when (biltPaymentUrlResponse) {
            is Result.Loading -> fragment.showProgress()
            is Result.Success<*> -> {
                fragment.hideProgress()
                fragment.context?.let {
                    // The success data must be a BiltPaymentUrlResponse or the cast throws;
                    // nothing opens when the fragment has no context.
                    WebViewHelper.openWebUrl(it, (biltPaymentUrlResponse.data as BiltPaymentUrlResponse).biltUrlData?.url)
                }
            }
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(biltPaymentUrlResponse.exception.message)
            }
        }
    }
}
