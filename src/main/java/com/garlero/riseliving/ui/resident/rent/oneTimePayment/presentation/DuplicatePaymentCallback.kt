/*
 * Handles the duplicate-payment check that comes before a charge. If the server says the payment
 * is not a duplicate, it goes straight to makePayment. If it is a duplicate, it hides progress and
 * shows a warning dialog carrying the payment values. A failure or a null response hides progress,
 * and a failure also shows the error.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class DuplicatePaymentCallback(private val activity: SpecifyAmountActivity) : OnCallbackListener<DuplicatePaymentResponse> {
    private val reservationId: String = ""
    private val chargeId = ""
    private val amountToPay: Double = 0.0

    override fun onFailure(call: Call<DuplicatePaymentResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        Timber.d("Throwable ${errorModel?.msg}")
        activity.displayErrorFromErrorModel(errorModel)
        activity.hideProgress()
    }

    override fun onResponse(response: DuplicatePaymentResponse?) {
        if (response != null) {
            // Progress is not hidden on this path, only on the others.
            if (!response.isDuplicatePayment)
                activity.makePayment(reservationId, chargeId, amountToPay)
            else {
                activity.hideProgress()
                // The dialog appears only when both title and description are present; if either
                // is null, nothing is shown after progress is hidden.
                response.title?.let { title ->
                    response.description?.let { description ->
                        activity.showDuplicatePaymentDialog(reservationId, chargeId, amountToPay, title, description)
                    }
                }
            }
        } else {
            activity.hideProgress()
        }
    }
}
