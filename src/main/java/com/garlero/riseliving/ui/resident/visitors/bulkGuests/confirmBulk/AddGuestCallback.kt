/*
 * Hides the progress on either outcome, then either shows a failed call's message under the
 * first-name field or closes the dialog and passes the reply to the host's listener.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.views.SnackbarUtil
import retrofit2.Call

/**
 * Result of saving an edited guest that is not yet in the valid list; it is reported like an
 * updated guest.
 */
class AddGuestCallback(private val fragment: EditValidGuestFragment) : OnCallbackListener<AddSingleGuestResponse> {
    override fun onFailure(
        call: Call<AddSingleGuestResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        fragment.hideProgress()
        // Nothing is shown when the view is gone or the error has no message.
        fragment.binding?.etFirstName?.let { view -> errorModel?.msg?.let { SnackbarUtil.displaySnackbarLongTime(view, it) } }
    }

    override fun onResponse(response: AddSingleGuestResponse?) {
        fragment.hideProgress()
        fragment.dismiss()
        // Code 200 is tested first, so a 200 reply that is also flagged as watched still counts as
        // confirmed; a null reply reaches the last branch with a null message.
        if (response != null && response.code == 200) {
            fragment.mListener?.onClickConfirm(true, response.scheduleId, response.guestData)
        } else if (response != null && response.isWatched) {
            fragment.mListener?.onVisitorWatchListError(response.message)
        } else {
            fragment.mListener?.onGuestUpdateError(response?.message)
        }
    }
}
