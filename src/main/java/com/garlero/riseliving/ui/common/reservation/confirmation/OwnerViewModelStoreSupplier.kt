/*
 * Resolves the lazy owner on call and returns its ViewModelStore, so the store is looked up only
 * when needed.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class OwnerViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
