/*
 * Reacts to a picked problem: stores its id on the request, asks for assignees when the user is a
 * work order manager, clears the location choice and fetches locations again when the request
 * holds a non-empty problem id.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel

class ProblemItemClickListener(
    private val model: AddEditNormalWorkOrderViewModel,
    private val fragment: AddEditNormalWorkOrderFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedProblem = parent!!.getItemAtPosition(position) as String
        // The id is found through the first matching name in problemNameList, which must stay
        // parallel to problemIdList; an unknown name keeps the earlier problemId, which then
        // drives the location fetch below.
        val index =
            model.problemNameList.indexOf(
                selectedProblem
            )
        if ((index >= 0) && (index < model.problemIdList.size)) {
            model.addEditNormalWorkOrderRequest.problemId =
                model.problemIdList[index]
        }
        if (model.isWorkOrderManager) {
            model.getWorkOrderAssignee()
        }
        fragment.resetLocation()
        model.loadPreviousLocation = false
        if (model.addEditNormalWorkOrderRequest.problemId != null && model.addEditNormalWorkOrderRequest.problemId!!
                .isNotEmpty()
        ) {
            fragment.getEntrataLocations()
        }
    }
}
