/*
 * Turns a service-details API result into listener calls or an alert. A response with code 200 is
 * passed to `onServiceDetailsLoadFinish`. Any other code, a null response or a transport failure
 * leads to `onServiceDetailsLoadFail`, except in one case.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import retrofit2.Call
import timber.log.Timber

class ServiceDetailsCallback(
    private val listener: BaseServerDataHelper.ListenerServiceDetails,
    private val activity: BaseActivity,
    private val context: Context
) : OnCallbackListener<ServiceDetailsResponse> {
    override fun onResponse(response: ServiceDetailsResponse?) {
        if (response != null) {
            val code = response.code
            // A missing code counts the same as a non-200 code.
            if (code == null || code != 200) {
                val message = response.message
                if (message != null) {
                    // When the server supplies a message, it is shown in an alert titled with
                    // `R.string.common_alert`, and the listener is not told that the load failed.
                    activity.showDialogAlert(
                        message,
                        context.getString(R.string.common_alert)
                    )
                } else {
                    listener.onServiceDetailsLoadFail()
                    Timber.e("error getServiceDetails")
                }
            } else {
                listener.onServiceDetailsLoadFinish(response)
            }
        } else {
            // A null body is reported as a failure without logging.
            listener.onServiceDetailsLoadFail()
        }
    }

    override fun onFailure(call: Call<ServiceDetailsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        listener.onServiceDetailsLoadFail()
    }
}
