package com.garlero.riseliving.ui.staff.packagesList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the activity hosting [fragment].
 */
internal class ActivityFactoryProducer1(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Throws IllegalStateException when called while the fragment is not attached to an activity.
     */
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
