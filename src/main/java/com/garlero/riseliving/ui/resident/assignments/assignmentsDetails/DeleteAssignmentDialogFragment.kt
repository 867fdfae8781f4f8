package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R

/**
 * The details toolbar menu: one "Delete" entry, which asks for confirmation through
 * DeleteAssignmentClickListener on the details screen shown beneath it.
 */
class DeleteAssignmentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val deleteView = TextView(context)
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
        deleteView.setPadding(padding, padding, padding, padding)
        deleteView.text = getString(R.string.common_delete)
        val dialog = AlertDialog.Builder(context).setView(deleteView).create()
        parentFragmentManager.fragments.filterIsInstance<AssignmentsDetailsFragment>().lastOrNull()?.let { detailsFragment ->
            deleteView.setOnClickListener(DeleteAssignmentClickListener(dialog, context, detailsFragment))
        }
        return dialog
    }
}
