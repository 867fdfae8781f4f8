/*
 * Handles the result of loading a preauthorized guest's details from a scanned barcode and writes
 * them into the activity's views and fields. onResponse first hides progress, then branches on the
 * response code: 401 and 200 may show a deleted-pass alert but go on, 202 shows its message and
 * stops, and any other code stops silently. After that branch, only the first result's data fills
 * the toolbar, contact rows, visit list and approval buttons. It also stores guestDetailData,
 * scheduleId, floor and suite on the activity. onFailure hides progress and passes the error model
 * to the activity, so all state lives on the activity given to the constructor.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import retrofit2.Call

/**
 * Fills the visitor detail screen with the guest details loaded from a barcode.
 *
 */
class VisitorsPreauthorizedBarcodeCallback(val activity: VisitorsPreauthorizedDetailActivity) : OnCallbackListener<GuestDetailsFromBarcodeResponse?> {

    /**
     * Progress is hidden before any branch, so every return path below leaves the spinner off. A
     * null response goes to handleError instead of the code branches.
     */
    override fun onResponse(response: GuestDetailsFromBarcodeResponse?) {
        activity.hideProgress()

        var isDeleted: Boolean
        if (response != null) {
            when (response.code) {
                // 401 and 200 are handled the same way. For a deleted pass, the alert gets the
                // deleted flag and the pass list is hidden, but the method still falls through and
                // fills the screen.
                401 -> {
                    isDeleted = response.isDeleted ?: false
                    if (isDeleted) {
                        response.message?.let { responseMessage ->
                            activity.showDialogAlert(responseMessage, false, isDeleted)
                        }
                        activity.binding.rvVisitorPassDetail.gone()
                    }
                }

                200 -> {
                    isDeleted = response.isDeleted ?: false
                    if (isDeleted) {
                        response.message?.let { responseMessage ->
                            activity.showDialogAlert(responseMessage, false, isDeleted)
                        }
                        activity.binding.rvVisitorPassDetail.gone()
                    }
                }

                // 202 shows the message with the dialog's default arguments and returns before the
                // main layout and toolbar are made visible.
                202 -> {
                    response.message?.let { responseMessage ->
                        activity.showDialogAlert(responseMessage)
                    }
                    return
                }

                else -> {
                    // Any other code returns without a message.
                    return
                }
            }

            // The layout is shown before results are checked, so empty results leave a visible
            // screen with no data.
            activity.binding.mainLayout.visible()
            activity.binding.clToolBar.visible()
            // The snackbar appears only when the extra exists and is true.
            if (activity.intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP")) {
                if (activity.intent.getBooleanExtra("SHOW_EXISTING_SCHEDULING_TIP", false)) {
                    SnackbarUtil.displaySnackbarLongTime(
                        activity.binding.rootView, activity.resources.getString(R.string.visitor_already_exists_edit_message)
                    )
                }
            }

            // Only index 0 of results is read. Null or empty results return here.
            if (!response.results.isNullOrEmpty()) {
                activity.setVisitorId(response.results?.get(0)?.data?.scheduleId)
                // If profileImg is null, guestProfileImage keeps its earlier value, and
                // loadAvatarImage uses that value.
                response.results?.get(0)?.data?.guestId?.profileImg?.let {
                    activity.guestProfileImage = it
                }
                ViewUtil.loadAvatarImage(
                    activity.guestProfileImage, response.results?.get(0)?.data?.guestId?.symbolName.toString(), activity.binding.toolbar.ivAvatar,
                    activity.applicationContext, activity.binding.toolbar.progressBarAvatar
                )

                activity.guestDetailData = response.results?.get(0)?.data
                activity.scheduleId = response.results?.get(0)?.data?.scheduleId
                // orEmpty gives blank text when a field is missing, so old text is cleared rather
                // than kept.
                activity.binding.toolbar.tvUserName.text = response.results?.get(0)?.data?.guestId?.userDisplayName?.toString().orEmpty()
                activity.binding.tvUnitNumber.text = response.results?.get(0)?.data?.unitNumber?.toString().orEmpty()
                activity.binding.tvCategory.text = response.results?.get(0)?.data?.categoryKey?.toString().orEmpty()
                activity.visitorFloor = response.results?.get(0)?.data?.visitorFloor?.floorName
                activity.visitorSuite = response.results?.get(0)?.data?.visitorSuite?.suiteName


                // The permission text is set only when the flag is non-null. The row itself is
                // shown only when the data manager allows it.
                response.results?.get(0)?.data?.permissionToEnter?.let {
                    if (it) {
                        activity.binding.tvPermissionValue.text = activity.getString(R.string.common_yes)
                    } else {
                        activity.binding.tvPermissionValue.text = activity.getString(R.string.common_no)
                    }
                }
                if (activity.dataManager.isPermissionToEnterVisitor == true) {
                    activity.binding.llVisitorPermission.visible()
                }

                response.results?.get(0)?.data?.lastModified?.let {
                    activity.binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(it)
                }

                // A null flag keeps the activity's current isNeedApprove. True shows the
                // send-notification button and false shows get-approval, but neither branch hides
                // the other button.
                response.flag?.let { approveFlag ->
                    activity.isNeedApprove = approveFlag
                }
                if (activity.isNeedApprove) {
                    activity.binding.btnSendNoty.visible()
                } else {
                    activity.binding.btnGetApproval.visible()
                }

                // validatePass runs only when the server sent a flag.
                response.flag?.let { approveFlag ->
                    activity.validatePass(approveFlag)
                }
                response.results?.get(0)?.data?.guestId?.email?.let {
                    if (it.isNotEmpty()) {
                        activity.binding.llEmail.visible()
                        activity.binding.tvEmail.text = it
                    }
                }
                // Any exception while filling the phone row is swallowed, so the steps below still
                // run.
                try {
                    response.results?.get(0)?.data?.guestId?.phoneNo?.let {
                        if (it.isNotEmpty()) {
                            activity.binding.llPhone.visible()
                            activity.binding.tvPhone.text = it
                        }
                    }
                } catch (_: Exception) {

                }

                response.results?.get(0)?.data?.notes?.let {
                    if (it.isNotEmpty()) {
                        activity.binding.tvSpecialInstruction.text = it
                        activity.binding.llSpecialInstruction.visible()
                    }
                }

                // The list is cleared only when new visits exist, so a response with no visits
                // keeps the previous entries. Each visit goes through setDate and setTime before
                // it is added, and the adapter is notified once at the end.
                if (!response.results?.get(0)?.data?.visits.isNullOrEmpty()) {
                    activity.visitList.clear()
                    response.results?.get(0)?.data?.visits?.forEach { visitorList ->
                        activity.setDate(visitorList)
                        activity.setTime(visitorList)
                        activity.visitList.add(visitorList)
                    }
                    activity.adapter?.notifyDataSetChanged()
                }

                // A null list leaves the recipient section's visibility unchanged, while an empty
                // list hides it.
                response.results?.get(0)?.data?.recipientsEmailList?.let { recipientsEmailList ->
                    if (recipientsEmailList.isNotEmpty()) {
                        activity.binding.clRecipientEmail.visibility = View.VISIBLE
                        activity.setRecipientEmails(recipientsEmailList)
                    } else {
                        activity.binding.clRecipientEmail.visibility = View.GONE
                    }
                }
            } else {
                return
            }
        } else {
            activity.handleError()
            return
        }
    }

    /**
     * The error model goes straight to the activity, and isRetryOption is not used here.
     */
    override fun onFailure(call: Call<GuestDetailsFromBarcodeResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        activity.hideProgress()

        activity.displayErrorFromErrorModel(errorModel)
    }
}
