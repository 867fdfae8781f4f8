/*
 * Handles Done in the staff picker. The first entry marked selected has its name written to the
 * assign-to field and is stored in the view model. With no selected entry or no picker, nothing
 * changes.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment

internal class StaffSelectionListener(val fragment: AddEditNormalWorkOrderFragment) : AssignedToFragment.Listener {
    override fun onClickDone() {
        fragment.assignedToFragment?.selectedStaffOrGroupList?.firstOrNull { it.isSelected == true }
            ?.let { selectedStaff ->
                fragment.binding?.etAssignToStaff?.setText(selectedStaff.name)
                fragment.addEditWOViewModel.setSelectedStaffAndGroup(selectedStaff)
            }
    }
}
