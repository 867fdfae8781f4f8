/*
 * Receives the result of a make-payment request. A failure is logged, shown to the user, ends the
 * progress indicator and is reported through logPaymentFailed. Every response, null included, goes
 * to processResponse along with the original request, the call and the reservation id.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class MakePaymentCallback(
    private val activity: SpecifyAmountActivity,
    private val makePaymentRequest: MakePaymentRequest,
    private val call: Call<MakePaymentResponse>,
    private val reservationId: String
) : OnCallbackListener<MakePaymentResponse> {

    override fun onFailure(call: Call<MakePaymentResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        Timber.d(" onFailure ${errorModel?.msg}")
        activity.displayErrorFromErrorModel(errorModel)
        activity.hideProgress()
        // Here call is the nullable parameter, which shadows the constructor field of the same
        // name.
        SpecifyAmountActivity.logPaymentFailed(errorModel?.msg, call)
    }

    override fun onResponse(response: MakePaymentResponse?) {
        // This uses the constructor's call, because onResponse has no call parameter.
        activity.processResponse(makePaymentRequest, response, call, reservationId)
    }
}
