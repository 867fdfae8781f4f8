/*
 * Supplies the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the activity's default [ViewModelProvider.Factory] for activity-scoped view models.
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
