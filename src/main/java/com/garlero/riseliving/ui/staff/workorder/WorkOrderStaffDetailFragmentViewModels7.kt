/*
 * Calls ownerProducer afresh on each invocation and passes its owner straight through, so any
 * caching is left to the caller.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentViewModels7 (@JvmField val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
