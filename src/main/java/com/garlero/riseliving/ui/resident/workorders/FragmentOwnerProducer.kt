/*
 * Always returns the same fragment it was built with, as a () -> Fragment supplier.
 */
package com.garlero.riseliving.ui.resident.workorders

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
