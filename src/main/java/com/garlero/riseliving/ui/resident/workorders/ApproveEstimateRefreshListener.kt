/*
 * A fragment-result listener that ignores the request key and bundle and just reloads the work
 * order details.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.os.Bundle

internal class ApproveEstimateRefreshListener(
    private val fragment: WorkOrderResidentDetailFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.getWorkOrderDetails()
    }
}
