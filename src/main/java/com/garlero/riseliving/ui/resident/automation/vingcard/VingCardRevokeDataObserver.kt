/*
 * Handles the key-revoke response. Both outcomes set the helper state to IDEAL, post a success or
 * error code to the view model and detach this observer, so each revoke request needs a fresh
 * registration.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse

/**
 * On success the key is unregistered from the SDK and the stored VingCard data is cleared.
 */
class VingCardRevokeDataObserver(private val helper: VingCardHelper) : Observer<VingCardInvitationCodeResponse> {
    override fun onChanged(revokeResponse: VingCardInvitationCodeResponse) {
        // A null or empty err counts as success.
        if (revokeResponse.err.isNullOrEmpty()) {
            helper.stopScanning()
            helper.unregisterVingCard()
            helper.dataManager?.resetVingCardData()
            helper.dataManager?.setIsVingCardKeyWasRevoked(true)
            helper.vingcardState = "IDEAL"
            helper.vingCardViewModel?.observeOnVingcardState()?.postValue(VINGCARD_REVOKE_SUCCESS)
        } else {
            helper.activityInstance?.showSnackBarMessage(revokeResponse.err)
            helper.vingcardState = "IDEAL"
            helper.vingCardViewModel?.observeOnVingcardState()?.postValue(VINGCARD_REVOKE_ERROR)
        }
        // Removing the observer inside onChanged stops later values of the same LiveData from
        // reaching this instance.
        helper.mutableVingCardRevokeData.removeObserver(this)
    }
}
