/*
 * Handles the reply to the bulk guest edit request for GuestDetailsScheduleActivity. Its UI
 * updates run only while validList is null or empty. Otherwise a 200 reply only sets
 * isEditBulkScheduleSucceed, and the progress indicator stays visible.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.widget.Toast
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class EditBulkGuestScheduleListener(private val activity: GuestDetailsScheduleActivity): OnCallbackListener<AddBulkGuestsSchedulingResponse> {
    override fun onFailure(
        call: Call<AddBulkGuestsSchedulingResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        // While validList has entries, a failure changes nothing here.
        if (activity.validList.isNullOrEmpty()) {
            activity.hideProgress()
            activity.binding.btnSaveChanges.isEnabled = true
        }
    }

    override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
        Timber.d("editBuildGuestCall, addScheduleResponse $response")
        if (response != null  && response.code == 200) {
            activity.isEditBulkScheduleSucceed = true
            if (activity.validList.isNullOrEmpty()) {
                activity.hideProgress()
                // On success the server's results text is shown as a toast before closeDialog
                // runs.
                Toast.makeText(activity, response.results, Toast.LENGTH_SHORT).show()
                activity.closeDialog()
            }
        } else if (activity.validList.isNullOrEmpty()) {
            activity.hideProgress()
            activity.binding.btnSaveChanges.isEnabled = true
            if (response?.message != null) activity.displayErrorSnackBar(response.message!!)
        }
    }
}
