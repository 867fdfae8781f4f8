/*
 * Handles one Schlage credentials response and then detaches from credentialsResponseLiveData.
 * With no error message, it saves whichever of the id token, access token, user GUID and expiry
 * time are present, then enrolls the device. Otherwise it sets and posts
 * "GENERATE_CREDENTIALS_FAILED" and shows the error.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse

class SchlageCredentialsObserver(private val helper: SchlageHelper) :
    Observer<CredentialsResponse> {
    override fun onChanged(credentialsResponse: CredentialsResponse) {
        // An empty or null errorMessage counts as success, even when data is null.
        if (credentialsResponse.errorMessage.isNullOrEmpty()) {
            credentialsResponse.data?.let { credentialsData ->
                credentialsData.idToken?.let {
                    helper.dataManager?.setSchlageIdToken(idToken = it)
                }
            }
            credentialsResponse.data?.let { credentialsData ->
                credentialsData.accessToken?.let {
                    helper.dataManager?.setSchlageAccessToken(accessToken = it)
                }
            }
            credentialsResponse.data?.let { credentialsData ->
                credentialsData.guid?.let {
                    helper.dataManager?.setSchlageUserGUID(guid = it)
                }
            }
            credentialsResponse.data?.let { credentialsData ->
                credentialsData.expiryTime?.let {
                    helper.dataManager?.setSchlageCredentialsExpiryTime(it.toLong())
                }
            }
            // Enrollment runs after the saves, whichever fields were missing.
            helper.enrollDevice()
        } else {
            helper.schlageState = "GENERATE_CREDENTIALS_FAILED"
            helper.schlageViewModel?.observeOnSchlageState()?.postValue("GENERATE_CREDENTIALS_FAILED")
            helper.displayError(message = credentialsResponse.errorMessage)
        }
        // Runs on both branches, so this observer handles a single response per registration.
        helper.schlageViewModel?.credentialsResponseLiveData?.removeObserver(helper.credentialsObserver)
    }
}
