/*
 * Returns the ViewModelProvider.Factory for a lazily supplied store owner, and can stand wherever
 * a factory-producing function is expected because it implements () -> ViewModelProvider.Factory.
 * Each call reads the lazy owner and returns that owner's default factory, or the fragment's
 * default factory if the owner has none.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MarketPlaceDetailFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here forces the Lazy on the first invoke, so the owner is created only
        // when a factory is first requested.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, fall back to the fragment's
        val factoryProvider = owner as? HasDefaultViewModelProviderFactory
        var cachedFactory = factoryProvider?.defaultViewModelProviderFactory
        if (cachedFactory == null) {
            cachedFactory = thisViewModels.defaultViewModelProviderFactory
        }
        return cachedFactory
    }
}
