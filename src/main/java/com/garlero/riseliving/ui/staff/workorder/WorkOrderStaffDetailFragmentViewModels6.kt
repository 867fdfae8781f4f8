/*
 * Returns the captured fragment on every call, and that fragment can act as a ViewModelStoreOwner.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentViewModels6 (@JvmField val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
