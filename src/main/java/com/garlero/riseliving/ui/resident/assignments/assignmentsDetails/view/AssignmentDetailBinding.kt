/*
 * Data-binding adapters for assignment details: one passes the description to an expandable text
 * view, and the other turns an active flag into a localized label.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.view

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.utils.views.ExpandCollapseTextView

@BindingAdapter("assignmentDescription")
fun bindAssignmentDescription(tvDescription: ExpandCollapseTextView, assignmentDescription: String?) {
    tvDescription.displayExpandableText(assignmentDescription)
}

@BindingAdapter("status")
fun bindAssignmentStatus(view: TextView, assignmentStatus: Boolean?) {
    // A null status leaves the view's current text unchanged.
    assignmentStatus?.let {
        view.text = if (it) view.context.resources?.getString(R.string.common_active) else view.context.resources?.getString(R.string.common_deactivated)
    }
}
