/*
 * Adapts an untyped producer into one typed as ViewModelStoreOwner; the produced object must
 * already be one.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerSource(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    /**
     * The producer is not cached here; each call may return a different owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
