/*
 * Supplies CreationExtras, taking an optional producer's result and falling back to the host
 * activity's defaults when the producer is missing or returns null.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras =
            if (extrasProducer != null) {
                extrasProducer()
            } else {
                null
            }
        // requireActivity throws unless the fragment is attached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
