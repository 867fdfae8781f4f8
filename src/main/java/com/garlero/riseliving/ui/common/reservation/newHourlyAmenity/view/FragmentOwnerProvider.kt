package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import androidx.fragment.app.Fragment

// Provides the owner Fragment for the delegate
internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment given at construction on every call. It never creates or looks one up.
     */
    override fun invoke(): Fragment = fragment
}
