/*
 * Each call returns the captured fragment itself, which is also a ViewModelStoreOwner.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentViewModels1 (@JvmField val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
