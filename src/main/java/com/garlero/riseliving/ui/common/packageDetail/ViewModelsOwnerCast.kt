/*
 * Narrows an untyped owner producer to a ViewModelStoreOwner; each call reinvokes the producer.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerCast(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    /**
     * The produced object must implement ViewModelStoreOwner, or this cast throws
     * ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
