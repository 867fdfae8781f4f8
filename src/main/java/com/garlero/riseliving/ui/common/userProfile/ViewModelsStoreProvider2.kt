/*
 * Gives the ViewModelStore of the owner held in the Lazy, which resolves the owner the first time
 * it is read.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelsStoreProvider2(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
