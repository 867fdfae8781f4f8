/*
 * Supplies CreationExtras for an activity-scoped ViewModel, using a non-null result from the
 * caller's producer first and otherwise the host activity's default extras.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityViewModelsExtrasProvider(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // The fallback calls requireActivity, which throws if the fragment is not attached.
        return if (factoryPromise != null) {
            return factoryPromise
        } else
            fragment.requireActivity().defaultViewModelCreationExtras
    }
}
