/*
 * Handles the confirm button of the decline-work-order dialog. An empty reason shows an error and
 * leaves the dialog open. Otherwise the dialog closes, the keyboard hides, and the reason goes to
 * approveDeclineWO with false.
 */
package com.garlero.riseliving.ui.resident.forms.formsDetails

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogDeclineWoBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment

class WorkOrderDeclineClickListener(
    private val binding: DialogDeclineWoBinding,
    private val fragment: WorkOrderStaffDetailFragment,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(btn: View) {
            if (binding.etReason.text.isNullOrEmpty()) {
                fragment.displayError(fragment.context?.resources?.getString(R.string.reservation_cancellation_reason))
            }
        else {
            dialog.dismiss()
            (fragment.activity as BaseActivity).hideKeyboard()
            fragment.approveDeclineWO(binding.etReason.text.toString(), false)
        }
    }
}
