/*
 * Builds the assignment variant of the shared search-criteria screen, reusing the parent's
 * checkbox list, adapter and view binding. It shows the category section, fills the status
 * checkboxes with Active and Deactivated, and hides filters that assignments do not use.
 * setCategories loads a category dropdown and turns the picked name into an id stored in
 * categoryId, which other code can read.
 */
package com.garlero.riseliving.ui.common.assignments.view

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class SearchCriteriaAssignmentFragment : SearchCriteriaFragment() {

    /**
     * categoryNames and categoryIds are parallel lists, so index i in both refers to the same
     * category; setCategories fills them together to keep their lengths equal.
     */
    private val categoryNames = ArrayList<String>()
    private val categoryIds = ArrayList<String>()
    /**
     * Holds the id of the last picked category and keeps it across setCategories calls, since only
     * a dropdown pick changes it.
     */
    var categoryId = ""

    /**
     * Unchecks the existing items in place, unlike resetCheckBoxList, which rebuilds the default
     * list.
     */
    fun clearAllCheckBoxList() {
        for (item in checkBoxList) {
            item.isChecked = false
        }
        adapter?.notifyDataSetChanged()
    }

    override fun initAdditionalFunc() {
        super.initAdditionalFunc()

        fragmentSearchCriteriaBinding?.clCategory?.visible()
    }

    override fun initCheckboxes() {
        // Defaults are added only when the list is empty, so an existing list keeps its checked
        // states and is bound to the new adapter.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(
                CheckBoxItem(
                    getString(R.string.common_active),
                    true
                )
            )
            checkBoxList.add(
                CheckBoxItem(
                    getString(R.string.common_deactivated),
                    false
                )
            )
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val linearLayoutManager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager = linearLayoutManager
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()

        fragmentSearchCriteriaBinding?.tiServiceId?.hint = context?.resources?.getString(R.string.assignment_id)

        // Hides parent filter controls that this screen does not offer.
        fragmentSearchCriteriaBinding?.checkAllLayout?.gone()
        fragmentSearchCriteriaBinding?.rlAssignegTo?.gone()
        fragmentSearchCriteriaBinding?.rlCreatedBy?.gone()

        RvItemClickSupport.addTo(fragmentSearchCriteriaBinding?.rvCheckbox)
            .setOnItemClickListener { _, _, _ ->

            }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentFilter)
    }

    /**
     * Clearing first keeps repeated resets from adding duplicate entries and restores Active as
     * checked and Deactivated as unchecked.
     */
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(
            CheckBoxItem(
                getString(R.string.common_active),
                true
            )
        )
        checkBoxList.add(
            CheckBoxItem(
                getString(R.string.common_deactivated),
                false
            )
        )
        adapter?.notifyDataSetChanged()
    }

    fun setCategories(assignmentsCategories: ArrayList<CategoryAssignments>){
        categoryIds.clear()
        categoryNames.clear()

        for(category in assignmentsCategories){
            categoryIds.add(category.id)
            categoryNames.add(category.name)
        }

        view?.context?.let {
            val adapter = ArrayAdapter(it, R.layout.simple_list_item_1_black, categoryNames)
            adapter.notifyDataSetChanged()
            fragmentSearchCriteriaBinding?.etCategory?.setAdapter(adapter)
        }

        // Finds the id by the name's first index, so names [A, B, A] with ids [1, 2, 3] give id 1
        // for either A.
        fragmentSearchCriteriaBinding?.etCategory?.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position) as String
            val itemIndex = categoryNames.indexOf(selectedItem)
            categoryId = categoryIds[itemIndex]
        }

        // The icon opens the same dropdown as typing into the field.
        fragmentSearchCriteriaBinding?.ivCategory?.setOnClickListener {
            fragmentSearchCriteriaBinding?.etCategory?.showDropDown()
        }
    }
}
