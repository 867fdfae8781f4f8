package com.garlero.riseliving.ui.staff.packagesList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the activity hosting [fragment].
 */
internal class ActivityStoreProducer3(val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Read on each call. Throws IllegalStateException if the fragment has no activity.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
