/*
 * Records the tapped problem as the fragment's selected problem; positions outside problemList are
 * ignored, and a null entry clears the selection.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.view.View
import android.widget.AdapterView

class ProblemItemClickListener(
    private val fragment: SearchCriteriaWorkOrdersFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!(position < 0 || position >= fragment.problemList.size)) {
            val item = fragment.problemList[position]
            if (item != null) {
                fragment.selectedWOProblemItem = item
            } else {
                fragment.selectedWOProblemItem = null
            }
        }
    }
}
