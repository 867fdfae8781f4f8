/*
 * Lazily yields the host activity's default ViewModel factory, deferred to invoke because
 * requireActivity throws while the fragment is unattached.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class RequireActivityViewModelFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
