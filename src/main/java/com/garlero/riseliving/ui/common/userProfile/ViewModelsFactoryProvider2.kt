/*
 * Chooses a ViewModel factory: the lazily resolved owner's default factory when it has one, else
 * the default factory of the supplied fragment.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelsFactoryProvider2(val viewModelsFragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value triggers the owner's lazy resolution on first call.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else viewModelsFragment.defaultViewModelProviderFactory)
    }
}
