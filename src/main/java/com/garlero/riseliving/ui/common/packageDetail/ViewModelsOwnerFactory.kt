/*
 * Returns the factory for building a ViewModel in a lazily resolved owner, preferring the owner's
 * default factory and otherwise using the fragment's.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The when branch tests the owner's type at call time, so an owner lacking
     * HasDefaultViewModelProviderFactory still gets a usable factory from the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                else -> fragment.defaultViewModelProviderFactory
            }
        }
}
