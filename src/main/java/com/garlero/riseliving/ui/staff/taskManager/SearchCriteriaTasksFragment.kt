/*
 * Builds the task search-filter screen on top of SearchCriteriaFragment. It offers three status
 * checkboxes, an optional assign-to picker and a multi-choice property chooser. On its first call,
 * initAdditionalFunc loads the user's associated properties from the database and builds the
 * chooser dialog. Later selections flow through checkSelectedAssociatedProperties, which sets each
 * property's isSelected flag, rebuilds the tvProperties label, refreshes units and reports the
 * chosen property ids to searchFragmentListener. associatedProperties, associatedPropertyIds and
 * the dialog's items share positional order, so dialog index i always refers to element i of both
 * lists.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.checkAllItems
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.isItemChecked
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

class SearchCriteriaTasksFragment : SearchCriteriaFragment() {

    @JvmField
    var associatedProperties: ArrayList<AssociatedProperty> = arrayListOf()

    /**
     * Stays null until initAdditionalFunc first runs; whether it is null decides if properties
     * still need loading.
     */
    private var dialogChoiceProperty: MaterialDialog? = null

    /**
     * Property names in the same order as associatedProperties, used as the dialog items and to
     * find the current property's row by name.
     */
    private val associatedPropertyIds: ArrayList<String> = arrayListOf()

    fun getAssociatedProperties(): ArrayList<AssociatedProperty> {
        return associatedProperties
    }

    /**
     * Replaces only this list, not associatedPropertyIds or the dialog items, which are matched to
     * it by position.
     */
    fun setAssociatedProperties(associatedProperties: ArrayList<AssociatedProperty>) {
        this.associatedProperties = associatedProperties
    }

    /**
     * Statuses are added only when the list is empty, so checks already held in checkBoxList
     * survive the view being rebuilt.
     */
    override fun initCheckboxes() {
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_in_progress), false))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_completed), false))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_closed), false))
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val mLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fragmentSearchCriteriaBinding?.run {
            rvCheckbox.adapter = adapter
            rvCheckbox.layoutManager = mLayoutManager
            rvCheckbox.isNestedScrollingEnabled = false
            rvCheckbox.visible()
            // A tap flips the row's flag and redraws the whole list.
            RvItemClickSupport.addTo(rvCheckbox).setOnItemClickListener { _, position, _ ->
                if (checkBoxList[position].isChecked) {
                    checkBoxList[position].isChecked = false
                } else {
                    checkBoxList[position].isChecked = true
                }
                adapter?.notifyDataSetChanged()
            }
            tiServiceId.hint = context?.resources?.getString(R.string.workorder_task_id)
            checkAllLayout.gone()
            tvCheckAllOrTap.gone()
            sbSwitchAll.gone()
            // The assigned-to row appears only when the argument is true and the "wom" feature
            // exists in the local database.
            if (arguments?.getBoolean("IS_SHOW_ASSIGNED_TO_FIELD", false) == true) {
                if (dbHelper.getFeatureBySlugFromDB("wom") != null) {
                    rlAssignegTo.visible()
                }
            }

            // A new dialog is built on every tap, and the picked text is written straight into
            // tvAssignegTo.
            rlAssignegTo.setOnClickListener {
                val assignToDialog =
                        MaterialDialog(requireContext()).listItems(R.array.assign_to) { _, _, text ->
                            tvAssignegTo.text = text
                        }
                assignToDialog.title(R.string.assign_to)
                assignToDialog.positiveButton(R.string.common_select)
                assignToDialog.show()
            }
        }
    }

    /**
     * Restores defaults: all statuses unchecked and every property selected, with the label
     * rebuilt from trimmed names, so " A" and "B " give "A, B".
     */
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_in_progress), false))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_completed), false))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_closed), false))
        adapter?.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.tvProperties)?.text = ""
        val selectedIndexes: ArrayList<String> = arrayListOf()
        associatedProperties.let { associatedProperties ->
            associatedProperties.forEach { oneAssociatedProperty ->
                oneAssociatedProperty.isSelected = true
                oneAssociatedProperty.propertyId?.let { selectedIndexes.add(it) }
                if (view?.findViewById<TextView>(R.id.tvProperties)?.text.toString().isNotEmpty()) {
                    view?.findViewById<TextView>(R.id.tvProperties)?.text =
                            "${view?.findViewById<TextView>(R.id.tvProperties)?.text}, ${oneAssociatedProperty.property?.name?.trim()}"
                } else {
                    view?.findViewById<TextView>(R.id.tvProperties)?.text =
                            oneAssociatedProperty.property?.name?.trim()
                }
            }
        }
        // Checks every dialog row so the chooser matches the isSelected flags set above.
        dialogChoiceProperty?.checkAllItems()
        // Taken when no property contributed an id, for example an empty list; it falls back to
        // dataManager's current property and checks its row by comparing trimmed names.
        if (selectedIndexes.isEmpty()) {
            dataManager.getPropertyId()?.let { selectedIndexes.add(it) }
            view?.findViewById<TextView>(R.id.tvProperties)?.text =
                    dataManager.getPropertyName()?.trim().toString()
            val currentIndex = associatedPropertyIds.indexOfFirst { it.trim() == dataManager.getPropertyName()?.trim() }
            if (currentIndex >= 0) dialogChoiceProperty?.checkItem(currentIndex)
        }
        getUnitsList(associatedProperties)
        searchFragmentListener?.onPropertySelected(selectedIndexes)
    }

    override fun initAdditionalFunc() {
        super.initAdditionalFunc()
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
        // The properties row is shown only to super staff.
        fragmentSearchCriteriaBinding?.clPropertiesWO?.setVisible(dataManager.isSuperStaff() == true)
        // Later calls reuse the existing dialog and only reapply its checks; only the first call
        // loads properties and builds it.
        dialogChoiceProperty?.let {
            checkSelectedAssociatedProperties()
        } ?: run {
            var index = 0
            var selectedAllProperties: IntArray = intArrayOf()
            // Each property's position is stored as its own value, so three properties give [0, 1,
            // 2] and every row starts checked; ", " is omitted after the last name.
            dbHelper.getUserData()?.associatedProperties?.let { associatedPropertyList ->
                selectedAllProperties = IntArray(associatedPropertyList.size)
                associatedPropertyList.forEach { oneAssociatedProperty ->
                    selectedAllProperties[index] = index
                    // copyFromRealm yields an unmanaged copy, so isSelected can later be changed
                    // without a Realm write transaction.
                    associatedProperties.add(mRealm.copyFromRealm(oneAssociatedProperty))
                    associatedPropertyIds.add(oneAssociatedProperty.property?.name.toString())
                    if (index != associatedPropertyList.size - 1) {
                        fragmentSearchCriteriaBinding?.tvProperties?.text =
                                "${fragmentSearchCriteriaBinding?.tvProperties?.text}${oneAssociatedProperty.property?.name}, "
                    } else {
                        fragmentSearchCriteriaBinding?.tvProperties?.text =
                                "${fragmentSearchCriteriaBinding?.tvProperties?.text}${oneAssociatedProperty.property?.name}"
                    }
                    index += 1
                }
            }
            // The property chooser is built once with every property preselected and reopened on tap
            dialogChoiceProperty = MaterialDialog(requireContext())
                    .title(R.string.common_choose_property)
            dialogChoiceProperty?.listItemsMultiChoice(
                    items = associatedPropertyIds,
                    initialSelection = selectedAllProperties
            ) { _, _, _ -> }
            // Both labels are cleared before the selection is recomputed and appended back into
            // tvProperties.
            dialogChoiceProperty?.positiveButton(R.string.common_select) {
                view?.findViewById<TextView>(R.id.tvProperties)?.text = ""
                view?.findViewById<TextView>(R.id.tvAssignegTo)?.text = ""
                checkSelectedAssociatedProperties()
            }
            dialogChoiceProperty?.show()
            dialogChoiceProperty?.dismiss()
        }
        // Reopens the same dialog, so earlier checks are kept between taps.
        fragmentSearchCriteriaBinding?.clPropertiesWO?.setOnClickListener {
            dialogChoiceProperty?.show()
        }
    }

    /**
     * Walks associatedProperties with a running index and reads the dialog's check at that
     * position; a null dialog counts as unchecked. With rows 0 and 2 of three checked, the label
     * becomes "A, C" and the ids of A and C are reported. Names are not trimmed here, unlike in
     * resetCheckBoxList.
     */
    fun checkSelectedAssociatedProperties() {
        val selectedIndexes: ArrayList<String> = arrayListOf()
        var index = 0
        associatedProperties.let { associatedProperties ->
            associatedProperties.forEach { oneAssociatedProperty ->
                Timber.d("index $index")
                if (dialogChoiceProperty?.isItemChecked(index) == true) {
                    oneAssociatedProperty.isSelected = true
                    oneAssociatedProperty.propertyId?.let { selectedIndexes.add(it) }
                    Timber.d("isItemChecked index $index - $oneAssociatedProperty")
                    if (view?.findViewById<TextView>(R.id.tvProperties)?.text.toString().isNotEmpty()) {
                        view?.findViewById<TextView>(R.id.tvProperties)?.text =
                                "${view?.findViewById<TextView>(R.id.tvProperties)?.text}, ${oneAssociatedProperty.property?.name}"
                    } else {
                        view?.findViewById<TextView>(R.id.tvProperties)?.text =
                                oneAssociatedProperty.property?.name
                    }
                } else {
                    oneAssociatedProperty.isSelected = false
                }
                index += 1
            }
        }
        // Uses the same fallback to the current property as resetCheckBoxList when nothing with an
        // id is checked.
        if (selectedIndexes.isEmpty()) {
            dataManager.getPropertyId()?.let { selectedIndexes.add(it) }
            view?.findViewById<TextView>(R.id.tvProperties)?.text =
                    dataManager.getPropertyName()?.trim().toString()
            val currentIndex = associatedPropertyIds.indexOfFirst { it.trim() == dataManager.getPropertyName()?.trim() }
            if (currentIndex >= 0) dialogChoiceProperty?.checkItem(currentIndex)
        }
        // Units are refreshed from the full list, with each property carrying its isSelected flag.
        getUnitsList(associatedProperties)
        searchFragmentListener?.onPropertySelected(selectedIndexes)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view each time the fragment resumes, not only when it is first created.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffTaskFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads units for whatever associatedProperties holds at view creation.
        getUnitsList(associatedProperties)
    }

    companion object {
        /**
         * The flag stored here is read back in initCheckboxes under the same key.
         */
        fun newInstance(
            isShowAssignedTo: Boolean = false,
        ): SearchCriteriaTasksFragment = SearchCriteriaTasksFragment().apply {
            val args = Bundle()
            args.putBoolean("IS_SHOW_ASSIGNED_TO_FIELD", isShowAssignedTo)
            arguments = args
        }
    }

    /**
     * Unchecks only the status rows and leaves property selection untouched, unlike
     * resetCheckBoxList.
     */
    fun clearAllCheckBoxList() {
        for (item in checkBoxList) {
            item.isChecked = false
        }
        adapter?.notifyDataSetChanged()
    }


}

/**
 * Matches the literal key used inline by newInstance and initCheckboxes.
 */
const val IS_SHOW_ASSIGNED_TO_FIELD = "IS_SHOW_ASSIGNED_TO_FIELD"
