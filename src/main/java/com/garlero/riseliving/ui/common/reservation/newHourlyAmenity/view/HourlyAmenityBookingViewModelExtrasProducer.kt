/*
 * Produces CreationExtras for a view model. A supplied producer is used when present; otherwise
 * the lazily resolved owner's default extras are used, falling back to CreationExtras.Empty.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HourlyAmenityBookingViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is forced only here, once no extras producer was given.
        val owner = ownerDelegate.value
        val extras: CreationExtras? = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else null
        return extras ?: CreationExtras.Empty
    }
}
