/*
 * Returns the host activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are built with the activity's own factory.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentActivityViewModels3 (@JvmField val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
