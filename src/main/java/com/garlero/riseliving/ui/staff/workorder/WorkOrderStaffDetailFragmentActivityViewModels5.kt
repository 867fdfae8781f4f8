/*
 * Builds CreationExtras for an activity-scoped view model by taking the caller's producer result
 * when present. When the producer is absent or yields null, it uses the host activity's default
 * extras instead.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentActivityViewModels5 (
	@JvmField val extrasProducer: Function0<CreationExtras?>?,
	@JvmField val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val resultValue: CreationExtras
        // Both a missing producer and a null result from it take the activity branch below.
        val resultTemp: CreationExtras? = if (extrasProducer != null) {
            extrasProducer.invoke()
        } else null
        // Falls back to the activity's default extras when no producer gives any
        if (resultTemp == null) {
            resultValue = fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            resultValue = resultTemp
        }
        return resultValue
    }
}
