/*
 * Chooses the ViewModelProvider.Factory for a view model whose store owner is resolved lazily.
 * Reading ownerDelegate.value resolves the owner on the first call. If that owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used. Otherwise, or if that factory
 * comes back null, the fragment's default factory is used.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentViewModels10 (
	@JvmField val fragment: Fragment,
	@JvmField val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory, falling back to the fragment's
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        val owner = ownerDelegate.value
        // as? yields null for an owner without a default factory, which sends control to the
        // fragment fallback.
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
        }
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory =
            	fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
