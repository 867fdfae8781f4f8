/*
 * Maps popup menu choices on the work order screen to fragment actions: hold/resume, complete,
 * close via the payment report, and reopen via a confirmation dialog.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.view.MenuItem
import android.widget.PopupMenu

import com.garlero.riseliving.R

class WorkOrderStaffDetailFragmentMenuItemListener(private val fragment: WorkOrderStaffDetailFragment
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_holdResume -> {
                fragment.holdResumeWorkOrder(true)
                return true
            }
            R.id.menu_complete -> {
                fragment.completeWorkOrder()
                return true
            }
            R.id.menu_close -> {
                // Opens the report for the current service and property, passing false.
                fragment.openPaymentReport(
                    fragment.serviceId, fragment.propertyId, false
                )
                return true
            }
            R.id.menu_reopen -> {
                fragment.showDialogAcceptReOpenWorkOrder(true)
                return true
            }
        }
        // Unknown ids return false, so the click counts as unhandled and the popup menu may pass
        // it on.
        return false
    }
}
