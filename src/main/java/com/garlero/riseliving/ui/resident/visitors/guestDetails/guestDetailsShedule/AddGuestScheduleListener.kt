/*
 * Handles the server reply to a single guest scheduling request for GuestDetailsScheduleActivity.
 * The progress indicator is hidden first on every path. A failure or a non-200 code re-enables
 * btnSaveChanges. A 200 reply copies guest details from smsData into the activity, then shows
 * either the invite-sent message or a visitor-created alert. A null reply goes to handleError.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSheduleResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class AddGuestScheduleListener(private val activity: GuestDetailsScheduleActivity): OnCallbackListener<AddSheduleResponse>{

    override fun onFailure(
        call: Call<AddSheduleResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        activity.hideProgress()
        // Unlike the bulk listener, a failure here also shows the error carried in the error
        // model.
        activity.displayErrorFromErrorModel(errorModel)
        activity.binding.btnSaveChanges.isEnabled = true
    }

    override fun onResponse(response: AddSheduleResponse?) {
        activity.hideProgress()
        if (response != null) {
            if (response.code != 200) {
                activity.binding.btnSaveChanges.isEnabled = true
                if (response.message != null) activity.displayErrorSnackBar(
                    response.message!!
                )
            } else {
                // Each smsData entry with a non-null first name or profile link overwrites
                // firstName and linkPass, so the last such entry wins.
                response.smsData?.forEach {
                    it.guestFirstName?.let { firstName ->
                        activity.firstName = firstName
                    }
                    it.profileLink?.let { linkProfile ->
                        activity.linkPass = linkProfile
                    }
                }
                // Only the first smsData entry's email and phone decide the outcome. If either is
                // present, the invite-sent message replaces the visitor-created alert.
                if (!response.smsData.isNullOrEmpty() && (!response.smsData!![0].guestEmail.isNullOrEmpty() || !response.smsData!![0].guestPhone.isNullOrEmpty())) {
                    activity.showVisitorInviteSentMessage()
                } else {
                    val value = activity.resources.getString(R.string.visitor_created_message)
                    activity.showDialogAlert(
                        value,
                        activity.resources.getString(R.string.common_alert),
                        true
                    )
                }
            }
        } else activity.handleError()
    }
}
