/*
 * Connects the approve-estimate event to its observer under the fragment's view lifecycle, so
 * delivery stops once the view is destroyed.
 */
package com.garlero.riseliving.ui.resident.workorders

internal class ApproveEstimateEventSubscriber(
    private val fragment: WorkOrderResidentDetailFragment
) {

    fun observeApproveEstimateEvent() {
        // Call only while the view exists, since viewLifecycleOwner throws otherwise.
        fragment.workOrderDetailViewModel.approveEstimateEvent.observe(
            fragment.viewLifecycleOwner,
            ApproveEstimateEventObserver(fragment)::invoke
        )
    }
}
