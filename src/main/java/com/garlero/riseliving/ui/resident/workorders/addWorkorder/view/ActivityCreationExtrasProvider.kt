/*
 * Supplies CreationExtras for an activity-scoped view model: the caller's producer wins, otherwise
 * the host activity's defaults are used.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reached when no producer is given or it returns null; requireActivity throws if the
        // fragment is detached.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelCreationExtras
    }
}
