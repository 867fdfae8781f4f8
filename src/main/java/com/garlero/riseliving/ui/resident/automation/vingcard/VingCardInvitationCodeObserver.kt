/*
 * Handles an invitation-code response for VingCardHelper. A non-empty code is stored, announced as
 * a success and passed to setupInvitationCode. Otherwise any server error is shown, the state
 * returns to IDEAL and an error code is posted.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse

/**
 * Runs once per request: it removes itself, so each new invitation code fetch registers it again.
 */
class VingCardInvitationCodeObserver(private val helper: VingCardHelper) : Observer<VingCardInvitationCodeResponse> {
    override fun onChanged(invitationCodeResponse: VingCardInvitationCodeResponse) {
        val invitationCode = invitationCodeResponse.invitationCode
        // Null and empty codes both take the error path, even when err is also null.
        if (!invitationCode.isNullOrEmpty()) {
            helper.vingcardState = "INVITATION_CODE_SETUP"
            helper.dataManager?.setVingCardInvitationCode(invitationCode)
            // postValue delivers the new state to observers on the main thread, possibly after
            // this callback has returned.
            helper.vingCardViewModel?.observeOnVingcardState()?.postValue(VINGCARD_INVITATION_CODE_SETUP_SUCCESS)
            helper.setupInvitationCode(invitationCode)
        } else {
            invitationCodeResponse.err?.let { message ->
                helper.activityInstance?.showSnackBarMessage(message)
            }
            helper.vingcardState = "IDEAL"
            helper.vingCardViewModel?.observeOnVingcardState()?.postValue(VINGCARD_INVITATION_CODE_SETUP_ERROR)
        }
        helper.mutableInvitationCodeData.removeObserver(this)
    }
}
