/*
 * Handles a click in one of two roles chosen by classId. With 0 it closes a marketplace options
 * dialog and opens a yes/no confirmation whose yes button hands deletion to
 * DeletePostConfirmListener. With any other value it sends a start-time event to a visit view
 * model. The first and second arguments are cast to match that role, so a wrong pair for a classId
 * throws a ClassCastException at click time.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.VisitInfoRVAdapter
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.VisitState

class DeleteOrVisitClickListener(private val first: Any, private val second: Any, private val classId: Int): View.OnClickListener {
    override fun onClick(view: View) {
        // classId 0: delete action from the marketplace post dialog; otherwise a visit info start time action
        when (classId) {
            0 -> {
                (first as AlertDialog).dismiss()
                // The confirmation is only built while the fragment has a context. Without one,
                // the click just closes the first dialog.
                val context = (second as MarketPlaceDetailFragment).context
                if (context != null) {
                    val alertDialogBuilder = AlertDialog.Builder(context)
                    alertDialogBuilder.setMessage(context.resources?.getString(R.string.marketplace_delete_post_confirm_msg))
                    alertDialogBuilder.setPositiveButton(
                        context.resources?.getString(R.string.common_yes), DeletePostConfirmListener(second))
                    alertDialogBuilder.setNegativeButton(context.resources?.getString(R.string.common_no),
                        CancelOnClickListener()
                    )
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                    // The buttons are looked up only after show(), because the dialog creates them
                    // when it is shown.
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, com.garlero.riseliving.R.color.blueTheme))
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, com.garlero.riseliving.R.color.textLightGrey))
                }
            }
            else -> (first as VisitInfoRVAdapter).viewModel.onEvent(
                    VisitState.StartTime(second as VisitInfo)
                )
        }
    }
}
