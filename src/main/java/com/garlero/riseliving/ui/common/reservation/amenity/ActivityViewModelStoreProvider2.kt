/*
 * Hands out the host activity's ViewModelStore whenever invoked, giving view models the activity's
 * lifetime; requireActivity throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the activity's [ViewModelStore] for activity-scoped [androidx.lifecycle.ViewModel] instances.
 */
class ActivityViewModelStoreProvider2(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
