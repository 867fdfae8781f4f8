/*
 * Handles the delete action: it closes the menu dialog and asks for confirmation. On yes, it
 * starts the fragment's delete request and observes the result with the fragment's view lifecycle
 * and deleteAssignmentsObserver.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.R

class DeleteAssignmentClickListener(
    private val alertDialog: AlertDialog, private val context: Context,
    private val fragment: AssignmentsDetailsFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        alertDialog.dismiss()
        val dialogBuilder = AlertDialog.Builder(context)
            .setMessage(context.resources?.getString(R.string.assignment_delete_confirmation))
            .setPositiveButton(context.resources?.getString(R.string.common_yes)) { _, _ ->
                fragment.assignmentsViewModel.deleteAssignment(fragment.assignmentId)
                    .observe(fragment.viewLifecycleOwner, fragment.deleteAssignmentsObserver)
            }
            .setNegativeButton(context.resources?.getString(R.string.common_no)) { _, _ ->
            }
        // Choosing no only closes the prompt.
        dialogBuilder.create().show()
    }
}
