/*
 * Handles one Schlage configuration response and then detaches from configInfoLiveData. With no
 * error message, it stores any subscription key and integration id present, then initializes the
 * SDK and requests credentials. Otherwise it sets and posts "INITIALIZE_FAILED" and shows the
 * error.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse

class SchlageConfigInfoObserver(private val helper: SchlageHelper) :
    Observer<SchlageConfigInfoResponse> {
    override fun onChanged(schlageConfigInfoResponse: SchlageConfigInfoResponse) {
        if (schlageConfigInfoResponse.errorMessage.isNullOrEmpty()) {
            schlageConfigInfoResponse.data?.let { configInfoData ->
                configInfoData.subscriptionKeyPrimary?.let {
                    helper.dataManager?.setSchlageSubscriptionKey(subscriptionKey = it)
                }
            }
            schlageConfigInfoResponse.data?.let { configInfoData ->
                configInfoData.integrationId?.let {
                    helper.dataManager?.setSchlageIntegrationId(integrationId = it)
                }
            }
            // Runs even when data or either field is null, so missing values are simply not saved
            // rather than stopping setup.
            helper.initializeSchlageSDK()
            helper.generateCredentials()
        } else {
            helper.schlageState = "INITIALIZE_FAILED"
            helper.schlageViewModel?.observeOnSchlageState()?.postValue("INITIALIZE_FAILED")
            helper.displayError(message = schlageConfigInfoResponse.errorMessage)
        }
        helper.schlageViewModel?.configInfoLiveData?.removeObserver(helper.configInfoObserver)
    }
}
