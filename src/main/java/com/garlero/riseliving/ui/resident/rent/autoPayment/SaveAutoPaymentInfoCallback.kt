/*
 * Handles the result of saving recurring-payment details. A failure hides progress and then shows
 * the error, and a response is forwarded to the activity.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class SaveAutoPaymentInfoCallback(val activity: AutoPaymentActivity) :
    OnCallbackListener<SaveRecurringPaymentsDetailsResponse> {
    override fun onFailure(
        call: Call<SaveRecurringPaymentsDetailsResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        activity.hideProgress()
        activity.displayErrorFromErrorModel(errorModel)
    }

    override fun onResponse(response: SaveRecurringPaymentsDetailsResponse?) {
        // A null response is passed through unchanged, and processRecurringResponse decides how to
        // handle it.
        activity.processRecurringResponse(response)
    }
}
