/*
 * Handles the server reply to the bulk guest scheduling request by driving
 * GuestDetailsScheduleActivity's UI directly. Both callbacks hide the progress indicator first. A
 * failure or a non-200 reply re-enables btnSaveChanges so the user can submit again. A 200 reply
 * sets isAddBulkScheduleSucceed and then shows either the invite-sent message or an alert dialog.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class AddBulkGuestScheduleListener(private val activity: GuestDetailsScheduleActivity): OnCallbackListener<AddBulkGuestsSchedulingResponse>{
    override fun onFailure(
        call: Call<AddBulkGuestsSchedulingResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        // A failure shows no error text here; only the progress indicator and the button state are
        // restored.
        activity.hideProgress()
        activity.binding.btnSaveChanges.isEnabled = true
    }

    override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
        activity.hideProgress()
        if (response != null && response.code == 200) {
            activity.isAddBulkScheduleSucceed = true
            // The invite-sent check runs only when both results and guestsSMSData are present.
            // Otherwise a non-null results string goes into a plain alert.
            if (response.results != null && response.guestsSMSData != null) {
                if (activity.validList.isNotEmpty()) {
                    for (guest in activity.validList) {
                        // The first valid guest with an email or a phone number shows the
                        // invite-sent message and returns, so the alert below is skipped.
                        if (!guest.email.isNullOrEmpty() || !guest.phoneNo.isNullOrEmpty()) {
                            activity.showVisitorInviteSentMessage()
                            return
                        }
                    }
                }
                var value = response.results
                if (value == null) value = activity.resources.getString(R.string.visitor_created_message)
                activity.showDialogAlert(value!!, activity.resources.getString(R.string.common_alert), true)
            } else {
                val value = response.results
                if (value != null) activity.showDialogAlert(
                    value,
                    activity.resources.getString(R.string.common_alert)
                )
            }
        } else {
            activity.binding.btnSaveChanges.isEnabled = true
            if (response?.message != null) activity.displayErrorSnackBar(response.message!!)
        }
    }
}
