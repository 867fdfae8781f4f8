/*
 * Handles the server's reply to the guest edit sent by EditGuestInfoActivity, acting directly on
 * that activity. Every reply first hides the progress indicator. A watched guest gets an alert,
 * and codes 400 and 401 show the server message. A 200 with guest data reopens a detail screen
 * without history and closes the editor; anything else shows a snackbar.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import retrofit2.Call

/**
 * scheduleId is the one the activity received, and it becomes the default service_id for the next
 * screen.
 */
class GuestInfoUpdateCallback(private val activity: EditGuestInfoActivity, private val scheduleId : String?) : OnCallbackListener<AddSingleGuestResponse> {
    override fun onFailure(
        call: Call<AddSingleGuestResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        activity.hideProgress()
        activity.displayErrorFromErrorModel(errorModel)
    }

    override fun onResponse(response: AddSingleGuestResponse?) {
        activity.hideProgress()
        // The watchlist branch takes precedence over the code checks; if its message is null,
        // nothing beyond hiding progress happens.
        if(response?.isWatched == true){
            if (response.message != null) {
                // Dismissing the stored dialog first stops alerts from stacking, and the new
                // dialog is stored back for the next reply.
                activity.watchlistAlertDialog?.let {
                    it.dismissDialog()
                }
                activity.watchlistAlertDialog = Utils.showAlertDialog(
                    activity, null, response.message!!, activity.resources.getString(
                        R.string.common_ok),null, {
                    })

            }
        }else{
            // An alert appears only when a message exists. A null response skips this and the 200
            // branch and ends in the snackbar with a null message.
            if (response?.code == 401 || response?.code == 400) {
                if (response.message != null) {
                    activity.showDialogAlert(response.message!!, activity.getString(R.string.common_alert))
                }
            } else if(response?.code == 200 && response.guestData != null){
                val bundle = Bundle()
                bundle.putString("service_id", scheduleId)
                // True when the guest id the activity loaded differs from guestData's id; only
                // then can the server's schedule id replace the one passed in.
                val isGuestEdited = activity.guestDetailsResponse?.results?.guestId != response.guestData?.id
                if(isGuestEdited) {
                    if (response.scheduleId.isNullOrEmpty()) {
                        response.scheduleId?.takeIf { it.isNotEmpty() }?.let {
                            bundle.putString("service_id", response.scheduleId)
                            bundle.putBoolean("SHOW_EXISTING_SCHEDULING_TIP", true)
                        }
                    } else {
                        // A non-empty server schedule id overrides service_id. For example,
                        // passing null and receiving "s1" gives service_id "s1" with
                        // SHOW_EXISTING_SCHEDULING_TIP set to true.
                        bundle.putString("service_id", response.scheduleId)
                        bundle.putBoolean("SHOW_EXISTING_SCHEDULING_TIP", true)
                    }
                }
                bundle.putBoolean("IS_EDITED", true)
                // Residents go to GuestDetailsActivity and others to
                // VisitorsPreauthorizedDetailActivity. Both receive the same bundle and are
                // started from the application context.
                if (activity.dataManager.isResident) {
                    BaseUtil.startActivityWhithoutHistory(
                        activity.applicationContext,
                        GuestDetailsActivity::class.java,
                        bundle
                    )
                } else {
                    BaseUtil.startActivityWhithoutHistory(
                        activity.applicationContext,
                        VisitorsPreauthorizedDetailActivity::class.java,
                        bundle
                    )
                }

                // The editor closes only after a 200 reply with guest data; after any other reply
                // it stays open for another try.
                activity.finish()
            } else {
                activity.displayErrorSnackBar(response?.message)
            }
        }
    }
}
