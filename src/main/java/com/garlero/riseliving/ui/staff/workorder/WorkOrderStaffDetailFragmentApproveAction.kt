/*
 * Approves the work order when the fragment reports a connection for the given context, and
 * otherwise shows the offline error string.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.Context
import android.content.res.Resources

import com.garlero.riseliving.R

class WorkOrderStaffDetailFragmentApproveAction(private val fragment: WorkOrderStaffDetailFragment,
    val nonNullContext: Context,
    private val resources: Resources
) : () -> Unit{
    override fun invoke() {
        if (fragment.checkConnection(nonNullContext)) {
            // Passes true with an empty string as the second argument.
            fragment.approveDeclineWO(true, "")
        } else {
            fragment.displayError(resources.getString(R.string.common_offline))
        }
    }
}
