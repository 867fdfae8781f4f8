/*
 * Wraps an owner-supplying lambda, calling it afresh on each invoke with no caching.
 */
package com.garlero.riseliving.ui.resident.workorders

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
