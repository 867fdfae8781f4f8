/*
 * Calls the producer on every use and treats its result as a ViewModelStoreOwner.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException if the result is not an owner.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
