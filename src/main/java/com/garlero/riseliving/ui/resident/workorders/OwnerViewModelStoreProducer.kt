/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is created at first use,
 * not when this producer is built.
 */
package com.garlero.riseliving.ui.resident.workorders

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
