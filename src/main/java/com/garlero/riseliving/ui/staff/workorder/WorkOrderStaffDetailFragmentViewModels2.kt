/*
 * Wraps an owner producer so that each invocation calls it again and returns whatever owner it
 * yields, with no caching here.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentViewModels2 (@JvmField val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
