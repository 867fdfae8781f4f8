/*
 * Data binding adapters that fill task list TextViews. One builds the assigned line from resource
 * words, the task's created date and the assigner's display name. The other turns a numeric
 * priority into a label and a text colour.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.binding

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.tasks.ResultTasks

@BindingAdapter("taskItem")
fun bindTaskAssignedBy(view: TextView, taskItem: ResultTasks?) {
    val res = view.context.resources
    val assignedValue = res.getString(R.string.common_assigned)
    // With a null taskItem both the date and the name stay null, and the string template prints
    // each of them as the word null.
    val date = taskItem?.getTaskDateTime(taskItem.created, "MM/dd/yyyy")
    val byValue = res.getString(R.string.common_by)
    val name = taskItem?.assignedByUser?.userDisplayName
    val assignedStr = "$assignedValue $date $byValue $name"
    view.text = assignedStr
}

// Priority codes: 1 = high, 2 = low, 3 = PM
@BindingAdapter("priority")
fun bindTaskPriority(view: TextView, priority: Int?) {
    // Values other than 1, 2 and 3, including null, match no branch, so a recycled view keeps the
    // text and colour from its last bind.
    when (priority) {
        1 -> {
            view.text = view.context?.resources?.getString(R.string.common_high)
            view.context?.let { view.setTextColor(ContextCompat.getColor(it, R.color.red)) }
        }
        2 -> {
            view.text = view.context?.resources?.getString(R.string.common_low)
            view.context?.let { view.setTextColor(ContextCompat.getColor(it, R.color.green)) }
        }
        3 -> {
            view.text = view.context?.resources?.getString(R.string.common_pm)
            view.context?.let { view.setTextColor(ContextCompat.getColor(it, R.color.grey)) }
        }
    }
}
