/*
 * Handles the edit-info, edit-schedule and delete actions from EditGuestFragment for the visitor
 * detail screen, reading that activity's guest data and launching the matching editor. When the
 * activity holds a non-empty barcode, the edit paths take their data from guestDetailData and
 * scheduleId rather than relying only on guestDetailsResponse and the intent's service_id.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.os.Bundle
import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.GuestDetailsItem
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestInfoActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils

class EditGuestListener(private val activity: VisitorsPreauthorizedDetailActivity): EditGuestFragment.Listener {

    override fun onEditInfo() {
        val bundle = Bundle()
        bundle.putString(
            "guestId",
            activity.guestDetailsResponse?.results?.guestId
        )
        // With a barcode, the editor also receives a guest rebuilt from guestDetailData, wrapped
        // in a GuestDetailsResponse and passed as JSON under guestData; the guestId entry still
        // comes from guestDetailsResponse.
        if (activity.barcode?.isNotEmpty() == true) {
            val guest = GuestDetailsItem()
            guest.firstname = activity.guestDetailData?.guestId?.firstname
            guest.lastname = activity.guestDetailData?.guestId?.lastname
            guest.email = activity.guestDetailData?.guestId?.email
            guest.phoneNo = activity.guestDetailData?.guestId?.phoneNo
            guest.guestId = activity.guestDetailData?.guestId?.id
            guest.scheduleId = activity.guestDetailData?.id
            guest.selectedHostId = activity.guestDetailData?.residentId

            val guestDetailsResponse = GuestDetailsResponse()
            guestDetailsResponse.results = guest
            bundle.putString("guestData", Gson().toJson(guestDetailsResponse))
        }
        BaseUtil.startActivity(
            activity.applicationContext,
            EditGuestInfoActivity::class.java,
            bundle
        )
    }

    override fun onEditSchedule() {
        val bundle = Bundle()
        bundle.putString(
            "service_id",
            activity.intent.getStringExtra("service_id")
        )
        // The barcode case overwrites the service_id put just above, so scheduleId is used even
        // when it is null.
        if (activity.barcode?.isNotEmpty() == true) {
            bundle.putString(
                "service_id",
                activity.scheduleId
            )
        }
        // Both cases pass is_edit_guest as true to the schedule screen.
        bundle.putBoolean("is_edit_guest", true)
        BaseUtil.startActivity(
            activity.applicationContext,
            GuestDetailsScheduleActivity::class.java,
            bundle
        )
    }

    override fun onDelete() {
        val description = activity.resources.getString(R.string.visitor_delete_confirmation)
        val positiveBtnText = activity.resources.getString(R.string.common_ok)
        val negativeBtnText = activity.resources.getString(R.string.common_cancel)
        // Deletion runs only from the OK button; the cancel action is an empty lambda, so
        // cancelling triggers nothing here.
        Utils.showAlertDialog(activity, null, description, positiveBtnText, negativeBtnText, {
            activity.deleteVisitor()
        }) {}
    }
}
