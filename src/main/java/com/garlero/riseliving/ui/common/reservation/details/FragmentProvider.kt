/*
 * Returns the fragment it was built with on every call.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
