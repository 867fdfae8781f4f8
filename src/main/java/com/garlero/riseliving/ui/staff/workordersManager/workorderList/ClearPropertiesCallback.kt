/*
 * Resets the property selection from a dialog action by blanking tvProperties, then has the
 * fragment recheck associated properties.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.garlero.riseliving.R

class ClearPropertiesCallback(
    private val dialog: MaterialDialog,
    private val fragment: SearchCriteriaWorkOrdersFragment
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        val tvProperties = dialog.view?.findViewById<TextView>(R.id.tvProperties)
        tvProperties?.text = ""
        // Clearing properties also empties both approval-status collections, so no status choice
        // survives the property reset before checkSelectedAssociatedProperties(true) runs.
        fragment.approvalStatusFilter.clear()
        fragment.approvalStatusString.clear()
        fragment.checkSelectedAssociatedProperties(true)
    }
}
