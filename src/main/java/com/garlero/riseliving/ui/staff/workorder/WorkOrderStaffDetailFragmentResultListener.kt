/*
 * Fragment result callback that ignores the request key and bundle and always reloads the work
 * order details.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.os.Bundle

class WorkOrderStaffDetailFragmentResultListener(private val fragment: WorkOrderStaffDetailFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(name: String, bundle: Bundle) {
        fragment.getWorkOrderDetails()
    }
}
