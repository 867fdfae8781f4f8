/*
 * Handles the processing fee request. Both paths update the view model with the current
 * paymentType, let the activity handle the outcome, and hide progress last.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class ProcessingFeeCallback(private val activity: SpecifyAmountActivity) : OnCallbackListener<GetProcessingFeeResponse> {

    override fun onFailure(call: Call<GetProcessingFeeResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        Timber.d("getCategories ${errorModel?.msg}")
        // The activity's error handling runs first, and then the view model is told of the
        // failure.
        activity.handleError()
        activity.oneTimePaymentViewModel.handleProcessingFeeFailure(activity.paymentType)
        activity.hideProgress()
    }

    override fun onResponse(response: GetProcessingFeeResponse?) {
        // The view model is told of success before the response, which may be null, is applied to
        // the screen.
        activity.oneTimePaymentViewModel.handleProcessingFeeSuccess(activity.paymentType)
        activity.handleProcessingFeeResponse(response)
        activity.hideProgress()
    }
}
