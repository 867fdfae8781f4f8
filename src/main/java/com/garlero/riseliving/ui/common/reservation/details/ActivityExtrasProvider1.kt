/*
 * Supplies creation extras from the caller's producer, else the default extras of the fragment's
 * hosting activity.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider1(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {

        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras


    }
}
