/*
 * Receives the result of the bulk guest scheduling request and drives the schedule activity's UI
 * from it. Both callbacks first hide the progress indicator. A failure or a non-200 code shows an
 * error and re-enables the save button. A 200 response uses the first guest's SMS data to choose
 * between the invite-sent message and a plain alert.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class GuestDetailsScheduleStaffCallback(
    private val activity: GuestDetailsScheduleActivity
) : OnCallbackListener<AddBulkGuestsSchedulingResponse> {

    /**
     * Called when the bulk guest scheduling request fails.
     */
    override fun onFailure(
        call: Call<AddBulkGuestsSchedulingResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        activity.hideProgress()
        activity.displayErrorFromErrorModel(errorModel)
        activity.binding.btnSaveChanges.isEnabled = true
    }

    /**
     * Called with the response of the bulk guest scheduling request.
     */
    override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
        activity.hideProgress()
        // A null response stops here after hiding progress, with no message shown.
        if (response == null) return
        if (response.code == null || response.code != 200) {
            activity.binding.btnSaveChanges.isEnabled = true
            // The message text wins over results, and with both null no snackbar appears; for
            // example, code 500 with message "x" shows "x".
            val errorMessage = when {
                response.message != null -> response.message
                response.results != null -> response.results
                else -> null
            }
            if (errorMessage != null) {
                activity.displayErrorSnackBar(errorMessage)
            }
        } else {
            // guestsSMSData is a nested list, and only the first inner list is read, and from it
            // only its first entry.
            val smsData = response.guestsSMSData?.let { if (it.isNotEmpty()) it[0] else null }
            if (smsData != null) {
                smsData.firstOrNull()?.sMSData?.guestFirstName?.let { activity.firstName = it }
                smsData.firstOrNull()?.sMSData?.profileLink?.let { activity.linkPass = it }
                // The invite-sent message appears only when the first entry has both email and
                // phone. An empty inner list, or either field being null, falls through to the
                // created alert.
                if (smsData.firstOrNull()?.sMSData?.guestEmail != null && smsData.firstOrNull()?.sMSData?.guestPhone != null) {
                    activity.showVisitorInviteSentMessage()
                } else {
                    val message = activity.resources.getString(R.string.visitor_created_message)
                    val title = activity.resources.getString(R.string.common_alert)
                    activity.showDialogAlert(message, title, true)
                }
            } else {
                val message = activity.resources.getString(R.string.visitor_created_message)
                val title = activity.resources.getString(R.string.common_alert)
                activity.showDialogAlert(message, title, true)
            }
        }
    }
}
