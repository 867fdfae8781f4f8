/*
 * Resets the approval-status filter from a dialog action: blanks the tvApprovalStatuses text,
 * empties the fragment's approvalStatusFilter, then has the fragment recheck the approval-status
 * selection.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.garlero.riseliving.R

class ClearApprovalStatusCallback(
    private val dialog: MaterialDialog,
    private val fragment: SearchCriteriaWorkOrdersFragment
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        // Looks the view up in the dialog given at construction, not in the dialog passed to
        // invoke.
        val tvApprovalStatuses = dialog.view?.findViewById<TextView>(R.id.tvApprovalStatuses)
        tvApprovalStatuses?.text = ""
        fragment.approvalStatusFilter.clear()
        fragment.checkSelectedApprovalStatus()
    }
}
