/*
 * Always returns the captured fragment, for use wherever a Fragment producer function is expected.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelFragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
