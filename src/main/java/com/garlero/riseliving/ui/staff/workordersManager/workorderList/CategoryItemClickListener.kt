/*
 * Handles taps in the work-order category list by writing the chosen category into
 * SearchCriteriaWorkOrdersFragment's selection state, resetting the dependent problem selection
 * and requesting that category's problems through the fragment's view model.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.gone

class CategoryItemClickListener(
    private val fragment: SearchCriteriaWorkOrdersFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions outside categoryList are ignored and every selection stays as it was; with
        // three categories, position 3 or -1 does nothing.
        if (!(position < 0 || position >= fragment.categoryList.size)) {
            val item = fragment.categoryList[position]
            if (item != null) {
                if (item.id != null) {
                    // Only a real change of category discards the old problems, so tapping the
                    // current category keeps the problem choice; a null current selection counts
                    // as a change.
                    if (item.id != fragment.selectedWOCategoryItem?.id) {
                        fragment.problemList.clear()
                        fragment.selectedWOProblemItem = null
                        fragment.fragmentSearchCriteriaBinding?.edWOProblem?.text = ""
                        fragment.fragmentSearchCriteriaBinding?.clWOProblem?.gone()
                    }

                    fragment.selectedWOCategoryItem = item

                    // Problems are fetched only when the new category has both propertyId and id,
                    // which also makes the two non-null assertions hold.
                    if (fragment.selectedWOCategoryItem?.propertyId != null && fragment.selectedWOCategoryItem?.id != null) {
                        fragment.addEditWOViewModel.getWOProblemList(
                            fragment.selectedWOCategoryItem?.propertyId!!,
                            fragment.selectedWOCategoryItem?.id!!
                        )
                    }
                } else {
                    // An entry without an id, like a null entry below, clears both selections and
                    // hides the problem field.
                    fragment.selectedWOCategoryItem = null
                    fragment.selectedWOProblemItem = null
                    fragment.fragmentSearchCriteriaBinding?.edWOProblem?.text = ""
                    fragment.fragmentSearchCriteriaBinding?.clWOProblem?.gone()
                }
            } else {
                fragment.selectedWOCategoryItem = null
                fragment.selectedWOProblemItem = null
                fragment.fragmentSearchCriteriaBinding?.edWOProblem?.text = ""
                fragment.fragmentSearchCriteriaBinding?.clWOProblem?.gone()
            }
        }
    }
}
