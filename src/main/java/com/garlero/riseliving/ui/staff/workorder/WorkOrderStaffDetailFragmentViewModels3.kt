/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invocation forces the Lazy,
 * and later ones reuse that same owner.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentViewModels3 (@JvmField val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
