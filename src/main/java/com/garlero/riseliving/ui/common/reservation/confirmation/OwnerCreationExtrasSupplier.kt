/*
 * Resolves CreationExtras in three steps: a non-null value from the optional producer, then the
 * lazy owner's default extras, then CreationExtras.Empty.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class OwnerCreationExtrasSupplier(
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
        if (extras != null) {
            return extras
        }
        // The lazy owner is only resolved here, after the producer gave nothing.
        val owner = ownerDelegate.value
        // The safe cast handles owners that do not implement HasDefaultViewModelProviderFactory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
