/*
 * Returns the hosting activity's default view-model factory, looked up again on every call.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider1(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is detached when invoked.
        return fragment.requireActivity().defaultViewModelProviderFactory

    }
}
