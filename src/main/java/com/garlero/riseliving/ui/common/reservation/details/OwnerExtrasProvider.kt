/*
 * Resolves creation extras for a view model whose owner comes from a lazy delegate.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Order is the caller's producer, then the owner's default extras if it has a default
        // factory, else CreationExtras.Empty; reading ownerDelegate.value initializes the lazy
        // owner.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    }
}
