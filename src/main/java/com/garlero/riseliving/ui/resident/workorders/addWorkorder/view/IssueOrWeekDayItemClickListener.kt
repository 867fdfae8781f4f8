/*
 * Serves two unrelated lists, chosen by classId: with 0 it maps a picked issue name to its id on
 * the work order request; with any other value it toggles a weekday in the visitor schedule picker
 * and copies the chosen day names onto the visit. What first and second must be depends on that
 * choice, so callers have to pass them in the types the casts below expect.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.WeeklyPickerController
import io.realm.RealmList

class IssueOrWeekDayItemClickListener(
    private val first: Any,
    private val second: Any,
    private val classId: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(classId) {
            // Issue picked in the work order form
            0 -> {
                val data = first as java.util.ArrayList<WorkOrderIssueResponse.WorkOrderIssueList>
                val fragment = second as AddEditNormalWorkOrderFragment
                val selectedIssue = parent!!.getItemAtPosition(position) as String

                try {
                    // The first issue whose name equals the picked text wins; no match, or a null
                    // id, leaves the earlier issueId in place, while an exception clears it to
                    // null.
                    val response: WorkOrderIssueResponse.WorkOrderIssueList? = data.firstOrNull { it.name == selectedIssue }
                    response?.id?.let {
                        fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = it
                    }
                } catch (e: Exception) {
                    fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = null
                }
            }

            // Weekday toggled in the visitor schedule picker
            else -> {
                val controller = first as WeeklyPickerController
                val visit = second as VisitInfo
                controller.daysWeek = RealmList()
                controller.dayListWeek[position].state = !controller.dayListWeek[position].state
                controller.weekDaysAdapter?.notifyDataSetChanged()
                val weekDaysArray: Array<String> = controller.context.resources.getStringArray(R.array.weekdays)
                // dayListWeek entries are matched by index to R.array.weekdays, so both must list
                // days in the same order; daysWeek is rebuilt from every toggled state, not just
                // the tapped one.
                for (i in 0 until controller.dayListWeek.size) {
                    if (controller.dayListWeek[i].state) {
                        controller.daysWeek.add(weekDaysArray[i])
                    }
                }

                visit.days?.clear()
                visit.days = RealmList()
                visit.days?.addAll(controller.daysWeek)
            }
        }
    }
}
