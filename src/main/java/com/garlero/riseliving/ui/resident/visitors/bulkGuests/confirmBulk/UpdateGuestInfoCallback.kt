/*
 * Handles the reply to the guest update sent from EditValidGuestFragment and hides its progress
 * indicator in both outcomes.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.views.SnackbarUtil
import retrofit2.Call

class UpdateGuestInfoCallback(private val fragment: EditValidGuestFragment) : OnCallbackListener<AddSingleGuestResponse> {
    override fun onFailure(
        call: Call<AddSingleGuestResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        fragment.hideProgress()
        // On failure the dialog stays open, and any server message appears as a long snackbar on
        // the first-name field.
        fragment.binding?.etFirstName?.let { errorModel?.msg?.let { message ->
            SnackbarUtil.displaySnackbarLongTime(it,
                message
            )
        } }
    }

    override fun onResponse(response: AddSingleGuestResponse?) {
        fragment.hideProgress()
        // Any response closes the dialog before the listener is told. Code 200 confirms the edit,
        // a watched visitor reports a watch list error, and anything else, including a null
        // response, reports an update error.
        fragment.dismiss()
        if (response != null && response.code == 200){
            fragment.mListener?.onClickConfirm(true, response.scheduleId, response.guestData)
        } else if (response != null && response.isWatched){
            fragment.mListener?.onVisitorWatchListError(response.message)
        } else {
            fragment.mListener?.onGuestUpdateError(response?.message)
        }
    }
}
