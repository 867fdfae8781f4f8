/*
 * Applies each visitor category UI state emitted to it, which observeVisitorCategoryList collects
 * while the activity is at least started. The progress indicator follows showProgressBar. A
 * non-empty category list goes to the view model and, outside edit mode, preselects the first
 * category.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.visitor.VisitorCategoryUIState
import kotlinx.coroutines.flow.FlowCollector

class GuestDetailsScheduleVisitorCategoryCollector(private val activity: GuestDetailsScheduleActivity) :
    FlowCollector<VisitorCategoryUIState> {

    /**
     * Visitor category UI State Received Here
     */
    override suspend fun emit(value: VisitorCategoryUIState) {
        // Progress is shown only when a message id is also present; without one, nothing is shown
        // or hidden.
        if (value.showProgressBar) {
            value.progressBarMessageId?.let {
                activity.resources?.getString(it)?.let {
                        text ->
                    activity.showProgress(
                        text
                    )
                }
            }
        } else {
            activity.hideProgress()
        }

        if (!value.visitorCategoryList.isNullOrEmpty()) {
            // Hand the received categories to the view model
            activity.visitorViewModel.setVisitorDataList(value.visitorCategoryList)

            // Set default visitor category value if not edit Guest
            if (!value.visitorCategoryList.isNullOrEmpty() && !activity.intent.getBooleanExtra("is_edit_guest", false)) {
                // The is_edit_guest extra defaults to false, so a plain launch takes the first
                // entry: its key fills tvCategory and a non-null value becomes activity.category.
                val categoryItem = value.visitorCategoryList!![0]
                activity.binding.tvCategory.text = categoryItem.key
                categoryItem.value?.let { activity.category = it }
            }
        }
    }
}
