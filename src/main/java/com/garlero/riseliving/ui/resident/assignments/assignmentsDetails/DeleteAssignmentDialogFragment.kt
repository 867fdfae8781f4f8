/*
 * Builds a two-entry menu dialog in code, with Edit first and Delete second. Both entries are
 * wired only when an AssignmentsDetailsFragment is found in the parent fragment manager; with
 * none, tapping them does nothing.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

/**
 * The details toolbar menu: "Edit", which opens the assignment's form in edit mode on the shown
 * tab, and "Delete", which asks for confirmation through DeleteAssignmentClickListener on the
 * details screen shown beneath it.
 */
class DeleteAssignmentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val menuView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The destructuring relies on map keeping the list order: the first view is Edit and the
        // second is Delete.
        val (editView, deleteView) = listOf(R.string.common_edit, R.string.common_delete).map { text ->
            TextView(context).also {
                val padding = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
                it.setPadding(padding, padding, padding, padding)
                it.text = getString(text)
                menuView.addView(it)
            }
        }
        val dialog = AlertDialog.Builder(context).setView(menuView).create()
        // If several details fragments are present, lastOrNull takes the most recently added one.
        parentFragmentManager.fragments.filterIsInstance<AssignmentsDetailsFragment>().lastOrNull()?.let { detailsFragment ->
            editView.setOnClickListener {
                // The menu is dismissed before navigating, so it is closed when the edit form
                // opens.
                dialog.dismiss()
                // The form gets the assignment id as service_id and the category id from the
                // loaded detail response, which is null if the detail has not loaded. It is pushed
                // on the active menu's back stack with the bottom tabs hidden.
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddAssignmentFragment.newInstance(bundleOf(
                    "isEdit" to true, "service_id" to detailsFragment.assignmentId,
                    "category_id" to detailsFragment.assignmentsDetailsBinding.assignmentDetailResponse?.assignmentCategory?.id,
                    "toolbarType" to "toolbarWithBackIcon", "isDefaultToolbarVisible" to false, "isVisibleBottomTabs" to false)))
            }
            deleteView.setOnClickListener(DeleteAssignmentClickListener(dialog, context, detailsFragment))
        }
        return dialog
    }
}
