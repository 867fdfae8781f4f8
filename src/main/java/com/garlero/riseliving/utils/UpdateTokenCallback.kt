/*
 * Completes a token upload: the token that was sent is saved to DataManager only on a 200 response
 * code.
 */
package com.garlero.riseliving.utils

import com.garlero.riseliving.models.common.UpdateTokenRequest
import com.garlero.riseliving.models.common.UpdateTokenResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager

import retrofit2.Call

import timber.log.Timber

class UpdateTokenCallback(private val dataManager: DataManager,private val updateTokenRequest:UpdateTokenRequest) : OnCallbackListener<UpdateTokenResponse> {
    override fun onFailure(call: Call<UpdateTokenResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        Timber.d("onFailure, msg: ${errorModel?.msg}")
    }

    override fun onResponse(response: UpdateTokenResponse?) {
        Timber.d("updateTokenResponse : $response")
        // A null response or any other code, such as 400, leaves the stored token unchanged, so
        // FirebaseTokenUpdateListener sends the same token again next time.
        if (response?.code == 200) {
            dataManager.updateFcmToken(updateTokenRequest.deviceInfo.deviceToken)
        }
    }
}
