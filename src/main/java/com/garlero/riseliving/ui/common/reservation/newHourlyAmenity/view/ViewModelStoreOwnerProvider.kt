package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStoreOwner from the owner producer
internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke. Nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
