/*
 * Lazily returns the host activity's ViewModelStore, so ViewModels resolved through it are shared
 * with that activity's other fragments.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class RequireActivityViewModelStore(private val fragment: Fragment) : Function0<ViewModelStore> {
    
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
