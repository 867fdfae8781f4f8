/*
 * Supplies CreationExtras for a ViewModel. The caller's producer is tried first; if it is absent
 * or returns null, the lazily resolved owner's default extras are used, or CreationExtras.Empty if
 * the owner has no default factory.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelsExtrasProvider2(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        return if (factoryPromise != null) {
            return factoryPromise
        } else {
            // The owner is resolved only on this path, when the producer gives nothing.
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
