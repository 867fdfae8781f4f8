package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.views.SnackbarUtil
import retrofit2.Call

/**
 * A watched visitor closes the dialog and is reported; a valid one is saved, as an update when the
 * server says the resident already has a guest with that email or phone.
 */
class ValidateGuestCallback(private val fragment: EditValidGuestFragment) : OnCallbackListener<AddSingleGuestResponse> {
    override fun onFailure(
        call: Call<AddSingleGuestResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        fragment.hideProgress()
        fragment.binding?.etFirstName?.let { view -> errorModel?.msg?.let { SnackbarUtil.displaySnackbarLongTime(view, it) } }
    }

    override fun onResponse(response: AddSingleGuestResponse?) {
        fragment.hideProgress()
        when {
            response?.isWatched == true -> {
                fragment.dismiss()
                fragment.mListener?.onVisitorWatchListError(response.message)
            }
            response?.code == 200 -> fragment.letsUpdateGuest(response.emailExists == true)
            else -> fragment.showDialogAlert(response?.message ?: "", fragment.getString(R.string.common_alert))
        }
    }
}
