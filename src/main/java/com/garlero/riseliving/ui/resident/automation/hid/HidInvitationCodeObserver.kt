/*
 * Handles one invitation-code response, then detaches itself so later values are ignored. A
 * non-empty code is stored, announced as success and handed to the helper for setup. Otherwise any
 * error text is shown, the state returns to "IDEAL" and an error state is posted.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse

class HidInvitationCodeObserver(private val helper: HidHelper) : Observer<HidInvitationCodeResponse> {
    override fun onChanged(invitationCodeResponse: HidInvitationCodeResponse) {
        if (!invitationCodeResponse.invitationCode.isNullOrEmpty()) {
            invitationCodeResponse.invitationCode?.let { invitationCode ->
                helper.hidState = "INVITATION_CODE_SETUP"
                helper.dataManager?.setHIDInvitationCode(invitationCode)
                helper.hidViewModel?.observeOnHidState()?.postValue("HID_INVITATION_CODE_SETUP_SUCCESS")
                helper.setupInvitationCode(invitationCode)
            }
        } else {
            invitationCodeResponse.err?.let { message ->
                helper.activityInstance?.showSnackBarMessage(message)
            }
            helper.hidState = "IDEAL"
            helper.hidViewModel?.observeOnHidState()?.postValue("HID_INVITATION_CODE_SETUP_ERROR")
        }
        // Runs on both branches, so each registration handles a single response.
        helper.mutableInvitationCodeData.removeObserver(helper.hidInvitationCodeDataObserver)
    }
}
