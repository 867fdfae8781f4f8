/*
 * Supplies CreationExtras for a lazily resolved store owner: the optional producer's non-null
 * result is used first, then the owner's default extras, then CreationExtras.Empty.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class OwnerCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras =
            if (extrasProducer != null) {
                extrasProducer()
            } else {
                null
            }
        // Returning early avoids resolving the lazy owner when the producer already supplied
        // extras.
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        // Owners lacking a default factory get CreationExtras.Empty, never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
